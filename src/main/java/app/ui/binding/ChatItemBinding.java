/*
 * Holds the views of two different item layouts in one class. One constructor takes a form with a
 * button, edit texts, a spinner, a checkbox and a progress bar; the other takes a list screen with
 * RecyclerViews, a card, a nested scroll view, a slider and an ExpandableHeader. Both fill the
 * same twenty final fields, so several fields are typed as View, ViewGroup or Object to accept
 * either widget. This class keeps no layoutType, so a caller must know which constructor built an
 * instance before casting a field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import app.widget.ExpandableHeader;

public final class ChatItemBinding {
    public final LinearLayout contentLayout;
    public final View actionView;
    public final TextView titleView;
    /**
     * The Object fields hold unrelated types depending on the constructor: extraHolder is a
     * TextView in the form variant and a CourseActionListener in the list variant, and editHolder,
     * inputHolder, progressHolder and spinnerHolder vary in the same way.
     */
    public final Object extraHolder;
    public final ImageView iconView;
    public final Object editHolder;
    public final RelativeLayout containerLayout;
    public final View inputView;
    public final View secondInputView;
    public final View tertiaryView;
    public final TextView subtitleView;
    /**
     * A LinearLayout in the form variant and a SliderView in the list variant.
     */
    public final ViewGroup footerGroup;
    public final LinearLayout bottomLayout;
    public final Object inputHolder;
    public final Object progressHolder;

    /**
     * Form variant: the RelativeLayout is the first argument and is stored in containerLayout, the
     * Spinner is stored in listGroup, and the CheckBox in spinnerHolder.
     */
    public ChatItemBinding(RelativeLayout relativeLayout, Button button, TextView textView, LinearLayout linearLayout, EditText editText, LinearLayout linearLayout2, ImageView imageView, TextView textView2, EditText editText2, EditText editText3, TextInputEditText textInputEditText, ProgressBar progressBar, LinearLayout linearLayout3, Spinner spinner, CheckBox checkBox, TextView textView3, TextView textView4, TextView textView5, EditText editText4, LinearLayout linearLayout4) {
        this.containerLayout = relativeLayout;
        this.actionView = button;
        this.titleView = textView;
        this.contentLayout = linearLayout;
        this.editHolder = editText;
        this.bottomLayout = linearLayout2;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.inputView = editText2;
        this.secondInputView = editText3;
        this.inputHolder = textInputEditText;
        this.progressHolder = progressBar;
        this.sideLayout = linearLayout3;
        this.listGroup = spinner;
        this.spinnerHolder = checkBox;
        this.countView = textView3;
        this.dateView = textView4;
        this.extraHolder = textView5;
        this.tertiaryView = editText4;
        this.footerGroup = linearLayout4;
    }

    public final LinearLayout sideLayout;
    /**
     * A Spinner in the form variant and a RecyclerView in the list variant.
     */
    public final ViewGroup listGroup;
    public final Object spinnerHolder;
    public final TextView countView;
    public final TextView dateView;

    /**
     * List variant: the first LinearLayout goes to contentLayout, the three RecyclerViews are
     * spread over actionView, tertiaryView and listGroup, and the ExpandableHeader is kept in
     * spinnerHolder.
     */
    public ChatItemBinding(LinearLayout linearLayout, RecyclerView recyclerView, CourseActionListener courseActionListener, TextView textView, ImageView imageView, DialogTextClickListener dialogTextClickListener, RelativeLayout relativeLayout, CardView cardView, NestedScrollView nestedScrollView, RecyclerView recyclerView2, TextView textView2, SliderView sliderView, LinearLayout linearLayout2, CourseActionListener courseActionListener2, ActionBarHolder actionBarHolder, RecyclerView recyclerView3, LinearLayout linearLayout3, TextView textView3, ExpandableHeader expandableHeader, TextView textView4) {
        this.contentLayout = linearLayout;
        this.actionView = recyclerView;
        this.extraHolder = courseActionListener;
        this.titleView = textView;
        this.iconView = imageView;
        this.editHolder = dialogTextClickListener;
        this.containerLayout = relativeLayout;
        this.inputView = cardView;
        this.secondInputView = nestedScrollView;
        this.tertiaryView = recyclerView2;
        this.subtitleView = textView2;
        this.footerGroup = sliderView;
        this.bottomLayout = linearLayout2;
        this.inputHolder = courseActionListener2;
        this.progressHolder = actionBarHolder;
        this.listGroup = recyclerView3;
        this.sideLayout = linearLayout3;
        this.countView = textView3;
        this.spinnerHolder = expandableHeader;
        this.dateView = textView4;
    }
}
