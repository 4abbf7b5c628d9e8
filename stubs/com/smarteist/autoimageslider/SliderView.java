// Stand-in for the smarteist auto-image-slider library (not served): a view that shows one page
// of its adapter at a time and can move on by itself. Indicator colours and animations are kept
// but not drawn.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows a page by creating and binding a fresh view holder each time and holds no pager, so pages
 * cannot be swiped, unlike the library's view, which pages through a ViewPager.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycleOnce;
    private SliderViewAdapter<?> adapter;
    private int position;
    private int step = 1;
    private boolean cycling;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.onDataChanged = null;
        }
        this.adapter = adapter;
        adapter.onDataChanged = this::showPage;
        position = 0;
        step = 1;
        showPage();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Moves to the next page every scroll time. */
    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void cycleOnce() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                if (position + step < 0 || position + step >= count) {
                    step = -step;
                }
                position += step;
            } else {
                position = (position + 1) % count;
            }
            showPage();
        }
        schedule();
    }

    private void showPage() {
        // Swaps the page at once with no transform; the library animates the change with the
        // chosen slider transform.
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        position = Math.min(position, count - 1);
        addView(pageView(adapter, position));
    }

    private <VH extends SliderViewAdapter.ViewHolder> View pageView(SliderViewAdapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
