/*
 * Groups six view references and a layout-variant number for several layouts. Four constructors
 * take the variant as an argument and differ only in parameter order and types; three fix it at 3,
 * 10 and 2. The factories inflateStudyCourse, inflateElement and bind produce variants 13, 7 and
 * 8. Each looks up its required children in order and throws NullPointerException naming the first
 * missing ID. Which field receives which view is decided by Java overload resolution on the
 * argument types. The getters cast fields back to LinearLayout, RelativeLayout or CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import dialog.DialogBindingFactory;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * View binding shared by several layouts; {@link #layoutVariant} tells which layout the views belong to.
 */
public final class StudyCourseBinding {
	/**
	 * Declared as ViewGroup because roots are LinearLayouts in most variants and a RelativeLayout
	 * in variant 2. In variant 10 this field holds an inner LinearLayout while the RelativeLayout
	 * sits in iconView.
	 */
	public final ViewGroup rootLayout;

	public final View iconView;

	/**
	 * Declared as Object because variants 3 and 2 store a DialogBindingFactory here; other
	 * variants store a view such as a RecyclerView or a MathView.
	 */
	public final Object contentView;

	public final View mainLayoutView;

	public final TextView titleText;

	public final View timeView;

	public final int layoutVariant;

	public StudyCourseBinding(
			ViewGroup rootLayout,
			View iconView,
			View mainLayoutView,
			View timeView,
			TextView titleText,
			Object contentView,
			int layoutVariant){
		this.layoutVariant = layoutVariant;
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.mainLayoutView = mainLayoutView;
		this.timeView = timeView;
		this.titleText = titleText;
		this.contentView = contentView;
	}
	/**
	 * inflateStudyCourse ends up here. Its RecyclerView fills iconView, the no-data and
	 * no-internet TextViews fill titleText and mainLayoutView, the SwipeRefreshLayout fills
	 * timeView and the title fills contentView.
	 */
	public StudyCourseBinding(
			ViewGroup rootLayout,
			View iconView,
			TextView titleText,
			View mainLayoutView,
			View timeView,
			Object contentView,
			int layoutVariant){
		this.layoutVariant = layoutVariant;
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.titleText = titleText;
		this.mainLayoutView = mainLayoutView;
		this.timeView = timeView;
		this.contentView = contentView;
	}
	public StudyCourseBinding(
			ViewGroup rootLayout,
			TextView titleText,
			View iconView,
			View mainLayoutView,
			View timeView,
			Object contentView,
			int layoutVariant){
		this.layoutVariant = layoutVariant;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.iconView = iconView;
		this.mainLayoutView = mainLayoutView;
		this.timeView = timeView;
		this.contentView = contentView;
	}
	/**
	 * Both inflateElement and bind resolve to this constructor, since their arguments fit no other
	 * seven-parameter overload.
	 */
	public StudyCourseBinding(
			LinearLayout rootLayout,
			ImageView iconView,
			LinearLayout mainLayoutView,
			TextView titleText,
			View timeView,
			View contentView,
			int layoutVariant){
		this.layoutVariant = layoutVariant;
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.mainLayoutView = mainLayoutView;
		this.titleText = titleText;
		this.timeView = timeView;
		this.contentView = contentView;
	}
	public StudyCourseBinding(
			LinearLayout rootLayout,
			MaterialSpinner iconView,
			TextView titleText,
			DialogBindingFactory contentView,
			PlayerView mainLayoutView,
			LinearLayout timeView){
		this.layoutVariant = 3;
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.titleText = titleText;
		this.contentView = contentView;
		this.mainLayoutView = mainLayoutView;
		this.timeView = timeView;
	}
	public StudyCourseBinding(
			RelativeLayout iconView,
			ImageView mainLayoutView,
			TextView titleText,
			LinearLayout rootLayout,
			TextView timeView,
			RecyclerView contentView){
		// The RelativeLayout arrives as the first argument and is stored in iconView;
		// getRelativeLayout reads that field when the variant is 10.
		this.layoutVariant = 10;
		this.iconView = iconView;
		this.mainLayoutView = mainLayoutView;
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.timeView = timeView;
		this.contentView = contentView;
	}
	public StudyCourseBinding(
			RelativeLayout rootLayout,
			FloatingActionButton timeView,
			TextView titleText,
			TabLayout iconView,
			DialogBindingFactory contentView,
			ViewPager mainLayoutView){
		this.layoutVariant = 2;
		this.rootLayout = rootLayout;
		this.timeView = timeView;
		this.titleText = titleText;
		this.iconView = iconView;
		this.contentView = contentView;
		this.mainLayoutView = mainLayoutView;
	}

	/**
	 * Every branch casts rootLayout to LinearLayout, so the listed variants behave like the
	 * default. Variant 2, whose root is a RelativeLayout, throws ClassCastException.
	 */
	public final LinearLayout getRootLayout() {
		switch (layoutVariant) {
			case 0: {
				return (LinearLayout) rootLayout;
			}
			case 1: {
				return (LinearLayout) rootLayout;
			}
			case 3: {
				return (LinearLayout) rootLayout;
			}
			case 4: {
				return (LinearLayout) rootLayout;
			}
			case 7: {
				return (LinearLayout) rootLayout;
			}
			case 8: {
				return (LinearLayout) rootLayout;
			}
			case 13: {
				return (LinearLayout) rootLayout;
			}
			default: {
				return (LinearLayout) rootLayout;
			}
		}
	}

	/**
	 * Only variant 10 reads iconView instead of rootLayout. Any variant with a LinearLayout root,
	 * such as 7, 8 or 13, throws ClassCastException.
	 */
	public final RelativeLayout getRelativeLayout() {
		switch (layoutVariant) {
			case 2: {
				return (RelativeLayout) rootLayout;
			}
			case 10: {
				return (RelativeLayout) iconView;
			}
			default: {
				return (RelativeLayout) rootLayout;
			}
		}
	}

	/**
	 * Casts rootLayout whatever the variant. It succeeds only if a CardView was passed as the root
	 * through one of the constructors that accept any ViewGroup.
	 */
	public final CardView getCardView() {
		switch (layoutVariant) {
			case 6: {
				return (CardView) rootLayout;
			}
			default: {
				return (CardView) rootLayout;
			}
		}
	}

	public static StudyCourseBinding inflateStudyCourse(LayoutInflater inflater) {
		// With no parent, the inflated root is unattached and its XML layout parameters are not
		// resolved against any container.
		View root = inflater.inflate(com.wsmmyu.njreri.R.layout.studymycoursefragment, null, false);
		int missingId = R.id.eBook_rcv;
		RecyclerView eBookList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.eBook_rcv);
		if (eBookList != null) {
			missingId = R.id.ebookNoData;
			TextView noData = (TextView) ViewBindings.findChildViewById(root, R.id.ebookNoData);
			if (noData != null) {
				missingId = R.id.ebookNoInternet;
				TextView noInternet = (TextView) ViewBindings.findChildViewById(root, R.id.ebookNoInternet);
				if (noInternet != null) {
					missingId = R.id.ebookRefresh;
					SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root,
							R.id.ebookRefresh);
					if (refresh != null) {
						missingId = R.id.title;
						TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
						if (title != null) {
							// Resolves to the second constructor, because the SwipeRefreshLayout
							// rules out the first and the RecyclerView rules out the third and
							// fourth.
							return new StudyCourseBinding((LinearLayout) root, eBookList, noData, noInternet, refresh,
									title, 13);
						}
					}
				}
			}
		}
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static StudyCourseBinding inflateElement(LayoutInflater inflater, ViewGroup parent) {
		// The parent is used only to resolve the root's layout parameters; attachToRoot is false,
		// so the caller adds the view.
		View root = inflater.inflate(com.wsmmyu.njreri.R.layout.element_options, parent, false);
		int missingId = R.id.image;
		ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
		if (image != null) {
			missingId = R.id.layout;
			LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout);
			if (layout != null) {
				missingId = R.id.number;
				TextView number = (TextView) ViewBindings.findChildViewById(root, R.id.number);
				if (number != null) {
					missingId = R.id.text;
					AdvancedWebView text = (AdvancedWebView) ViewBindings.findChildViewById(root, R.id.text);
					if (text != null) {
						missingId = R.id.text_maths;
						MathView textMaths = (MathView) ViewBindings.findChildViewById(root, R.id.text_maths);
						if (textMaths != null) {
							// The AdvancedWebView is not a TextView, so only the fourth
							// constructor fits. The number TextView goes to titleText, the web
							// view to timeView and the MathView to contentView.
							return new StudyCourseBinding((LinearLayout) root, image, layout, number, text, textMaths, 7);
						}
					}
				}
			}
		}
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static StudyCourseBinding bind(View root) {
		int missingId = R.id.icon;
		ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
		if (icon != null) {
			missingId = R.id.main_layout;
			LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.main_layout);
			if (mainLayout != null) {
				missingId = R.id.time;
				TextView time = (TextView) ViewBindings.findChildViewById(root, R.id.time);
				if (time != null) {
					missingId = R.id.title;
					TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
					if (title != null) {
						missingId = R.id.view;
						TextView view = (TextView) ViewBindings.findChildViewById(root, R.id.view);
						if (view != null) {
							// The (View) casts rule out the first constructor, which needs a
							// TextView in fifth place. Without them the call would match both the
							// first and fourth constructors and be ambiguous. It resolves to the
							// fourth, so time goes to titleText, title to timeView and view to
							// contentView.
							return new StudyCourseBinding((LinearLayout) root, icon, mainLayout, time, (View) title,
									(View) view, 8);
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message names the first ID that was not
		// found.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
