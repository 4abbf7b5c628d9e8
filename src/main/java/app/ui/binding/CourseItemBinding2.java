/*
 * Holds the child views of several course-related layouts in eleven fields, with layoutVariant set
 * to a value from 0 to 7 by whichever of the eight constructors was used. A field's runtime class
 * depends on the variant, so the same field can be a LinearLayout in one instance and a TextView
 * or CardView in another. inflateCourseItem inflates course_e_book_layout and fills the variant-1
 * shape, while bind takes an existing root and fills the variant-6 shape. Both check the required
 * IDs one at a time and throw NullPointerException naming the first one missing. The getters cast
 * fields back to a widget type, so a caller must know which variant it holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.wsmmyu.njreri.R;

import dialog.DialogBindingFactory;

/**
 * View binding shared by several layouts; {@link #layoutVariant} tells which layout the views belong to.
 */
public final class CourseItemBinding2 {
	public final ImageView iconImage;

	public final View lockImage;

	public final TextView titleText;

	/**
	 * Its class varies by variant: a LinearLayout in variant 5, an ImageView in 2, a TextView in
	 * 3, a CardView in 7 and a RelativeLayout in 0, 1, 4 and 6.
	 */
	public final View rootView;

	public final View thumbnailLayout;

	/**
	 * Declared as Object because variant 0 stores a DialogBindingFactory here rather than a view.
	 */
	public final Object titleLabel;

	public final View statusView;

	public final View reattemptView;

	public final View dataLayout;

	public final View contentLayout;

	/**
	 * Declared as View because variants 1 and 4 store a TextView here and the rest store a
	 * LinearLayout.
	 */
	public final View mainLayout;

	/**
	 * Set by the constructor and never changed; getMainLayout, getRelativeLayout and getCardView
	 * switch on it.
	 */
	public final int layoutVariant;

	public CourseItemBinding2(
			LinearLayout mainLayout,
			TextView titleText,
			LinearLayout contentLayout,
			ImageView iconImage,
			ImageView lockImage,
			LinearLayout rootView,
			TextView thumbnailLayout,
			LinearLayout dataLayout,
			TextView reattemptView,
			TextView statusView,
			TextView titleLabel){
		this.layoutVariant = 5;
		this.mainLayout = mainLayout;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.lockImage = lockImage;
		this.rootView = rootView;
		this.thumbnailLayout = thumbnailLayout;
		this.dataLayout = dataLayout;
		this.reattemptView = reattemptView;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			CardView contentLayout,
			ImageView iconImage,
			TextView titleText,
			ImageView lockImage,
			ImageView rootView,
			ImageView thumbnailLayout,
			CardView dataLayout,
			LinearLayout mainLayout,
			CardView reattemptView,
			TextView statusView,
			TextView titleLabel){
		// In this variant rootView is an ImageView and contentLayout is a CardView; getCardView
		// reads contentLayout for variant 2.
		this.layoutVariant = 2;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.lockImage = lockImage;
		this.rootView = rootView;
		this.thumbnailLayout = thumbnailLayout;
		this.dataLayout = dataLayout;
		this.mainLayout = mainLayout;
		this.reattemptView = reattemptView;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			SwipeRefreshLayout contentLayout,
			TextView titleText,
			RecyclerView dataLayout,
			ImageView iconImage,
			TextView lockImage,
			LinearLayout mainLayout,
			TextView rootView,
			RecyclerView thumbnailLayout,
			SwipeRefreshLayout reattemptView,
			TextView statusView,
			RecyclerView titleLabel){
		this.layoutVariant = 3;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.dataLayout = dataLayout;
		this.iconImage = iconImage;
		this.lockImage = lockImage;
		this.mainLayout = mainLayout;
		this.rootView = rootView;
		this.thumbnailLayout = thumbnailLayout;
		this.reattemptView = reattemptView;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			CardView rootView,
			Button reattemptView,
			ImageView iconImage,
			TextView titleText,
			View thumbnailLayout,
			ImageView lockImage,
			LinearLayout mainLayout,
			TextView dataLayout,
			TextView statusView,
			LinearLayout contentLayout,
			TextView titleLabel){
		this.layoutVariant = 7;
		this.rootView = rootView;
		this.reattemptView = reattemptView;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.thumbnailLayout = thumbnailLayout;
		this.lockImage = lockImage;
		this.mainLayout = mainLayout;
		this.dataLayout = dataLayout;
		this.statusView = statusView;
		this.contentLayout = contentLayout;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			LinearLayout mainLayout,
			ImageView iconImage,
			TextView titleText,
			TextView contentLayout,
			TextView thumbnailLayout,
			TextView dataLayout,
			TextView reattemptView,
			ImageView lockImage,
			RelativeLayout rootView,
			View statusView,
			View titleLabel){
		this.layoutVariant = 4;
		this.mainLayout = mainLayout;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.thumbnailLayout = thumbnailLayout;
		this.dataLayout = dataLayout;
		this.reattemptView = reattemptView;
		this.lockImage = lockImage;
		this.rootView = rootView;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			RelativeLayout rootView,
			LinearLayout mainLayout,
			TextView titleText,
			LinearLayout contentLayout,
			ImageView iconImage,
			RelativeLayout thumbnailLayout,
			ImageView lockImage,
			TextView dataLayout,
			TextView reattemptView,
			RelativeLayout statusView,
			TextView titleLabel){
		// Variant 6 is the shape bind builds. It takes the root twice, once as rootView and once
		// as thumbnailLayout.
		this.layoutVariant = 6;
		this.rootView = rootView;
		this.mainLayout = mainLayout;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.thumbnailLayout = thumbnailLayout;
		this.lockImage = lockImage;
		this.dataLayout = dataLayout;
		this.reattemptView = reattemptView;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			RelativeLayout rootView,
			TextView titleText,
			ImageView iconImage,
			TextView mainLayout,
			TextView contentLayout,
			ImageView lockImage,
			ImageView thumbnailLayout,
			Button reattemptView,
			Button dataLayout,
			TextView statusView,
			FrameLayout titleLabel){
		// Variant 1 is the shape inflateCourseItem builds. Its mainLayout is a TextView and
		// titleLabel is a FrameLayout.
		this.layoutVariant = 1;
		this.rootView = rootView;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.mainLayout = mainLayout;
		this.contentLayout = contentLayout;
		this.lockImage = lockImage;
		this.thumbnailLayout = thumbnailLayout;
		this.reattemptView = reattemptView;
		this.dataLayout = dataLayout;
		this.statusView = statusView;
		this.titleLabel = titleLabel;
	}
	public CourseItemBinding2(
			LinearLayout mainLayout,
			ImageView iconImage,
			TextView titleText,
			RelativeLayout rootView,
			LinearLayout contentLayout,
			RecyclerView dataLayout,
			Button reattemptView,
			EditText statusView,
			ImageView lockImage,
			RelativeLayout thumbnailLayout,
			DialogBindingFactory titleLabel){
		this.layoutVariant = 0;
		this.mainLayout = mainLayout;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.dataLayout = dataLayout;
		this.reattemptView = reattemptView;
		this.statusView = statusView;
		this.lockImage = lockImage;
		this.thumbnailLayout = thumbnailLayout;
		this.titleLabel = titleLabel;
	}

	/**
	 * Returns rootView as a plain View whatever its widget class, so it is not always a ViewGroup;
	 * in variant 2 it is an ImageView.
	 */
	public View getRoot() {
		return rootView;
	}

	/**
	 * Every branch casts mainLayout to LinearLayout, so the variant does not affect the result.
	 * For variant 1, built by inflateCourseItem, the field holds a TextView and the cast throws
	 * ClassCastException.
	 */
	public final LinearLayout getMainLayout() {
		switch (layoutVariant) {
			case 0: {
				return (LinearLayout) mainLayout;
			}
			case 4: {
				return (LinearLayout) mainLayout;
			}
			default: {
				return (LinearLayout) mainLayout;
			}
		}
	}

	/**
	 * Both branches cast rootView. This succeeds for variants 0, 1, 4 and 6, whose roots are
	 * RelativeLayouts, and throws ClassCastException for the others, such as variant 7 with its
	 * CardView root.
	 */
	public final RelativeLayout getRelativeLayout() {
		switch (layoutVariant) {
			case 1: {
				return (RelativeLayout) rootView;
			}
			default: {
				return (RelativeLayout) rootView;
			}
		}
	}

	/**
	 * Variant 2 keeps its CardView in contentLayout. Every other variant casts rootView, which is
	 * a CardView only in variant 7.
	 */
	public final CardView getCardView() {
		switch (layoutVariant) {
			case 2: {
				return (CardView) contentLayout;
			}
			default: {
				return (CardView) rootView;
			}
		}
	}

	public static CourseItemBinding2 inflateCourseItem(LayoutInflater inflater) {
		// The null parent and false attach flag leave the inflated view unattached, and its root
		// layout parameters are not resolved against any parent. The caller must add the view to a
		// hierarchy itself.
		View root = inflater.inflate(R.layout.course_e_book_layout, null, false);
		// Each lookup first records its ID in missingId, so when a nested check fails the
		// exception below names the first absent child. For example, a missing comboBookProceed is
		// reported even if later IDs are also absent.
		int missingId = R.id.comboBookHeading;
		TextView heading = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookHeading);
		if (heading != null) {
			missingId = R.id.comboBookImage;
			ImageView bookImage = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookImage);
			if (bookImage != null) {
				missingId = R.id.comboBookOfferPrice;
				TextView offerPrice = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookOfferPrice);
				if (offerPrice != null) {
					missingId = R.id.comboBookPrice;
					TextView price = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookPrice);
					if (price != null) {
						missingId = R.id.comboBookPriceImage;
						ImageView priceImage = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookPriceImage);
						if (priceImage != null) {
							missingId = R.id.comboBookPriceImage2;
							ImageView priceImage2 = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookPriceImage2);
							if (priceImage2 != null) {
								missingId = R.id.comboBookProceed;
								Button proceed = (Button) ViewBindings.findChildViewById(root, R.id.comboBookProceed);
								if (proceed != null) {
									missingId = R.id.comboBookSkip;
									Button skip = (Button) ViewBindings.findChildViewById(root, R.id.comboBookSkip);
									if (skip != null) {
										missingId = R.id.comboBookTitle;
										TextView bookTitle = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookTitle);
										if (bookTitle != null) {
											missingId = R.id.header;
											FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, R.id.header);
											if (header != null) {
												// Arguments line up with the variant-1 constructor.
												// So the offer-price TextView lands in mainLayout,
												// priceImage2 in thumbnailLayout, proceed in
												// reattemptView, skip in dataLayout, bookTitle in
												// statusView and header in titleLabel.
												return new CourseItemBinding2((RelativeLayout) root, heading, bookImage,
														offerPrice, price, priceImage, priceImage2, proceed, skip,
														bookTitle, header);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after some lookup returned null. The numeric ID is turned into its full
		// resource name for the message.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * The given view must be the layout's root and a RelativeLayout. Each child is looked up in
	 * order, and the first missing ID ends the chain and is reported below.
	 */
	public static CourseItemBinding2 bind(View view) {
		int missingId = R.id.attempt;
		LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.attempt);
		if (attempt != null) {
			missingId = R.id.attempt_text;
			TextView attemptText = (TextView) ViewBindings.findChildViewById(view, R.id.attempt_text);
			if (attemptText != null) {
				missingId = R.id.data_layout;
				LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
				if (dataLayout != null) {
					missingId = R.id.icon;
					ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
					if (icon != null) {
						// The cast runs after icon is found but before lock is searched. A root
						// that is not a RelativeLayout therefore throws ClassCastException here,
						// before any later missing ID would be reported.
						RelativeLayout root = (RelativeLayout) view;
						missingId = R.id.lock;
						ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
						if (lock != null) {
							missingId = R.id.reattempt;
							TextView reattempt = (TextView) ViewBindings.findChildViewById(view, R.id.reattempt);
							if (reattempt != null) {
								missingId = R.id.status;
								TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
								if (status != null) {
									missingId = R.id.thumbnail_layout;
									RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
											R.id.thumbnail_layout);
									if (thumbnailLayout != null) {
										missingId = R.id.title;
										TextView title = (TextView) ViewBindings.findChildViewById(view,
												R.id.title);
										if (title != null) {
											// Matches the variant-6 constructor, so fields do not
											// follow the local names. attempt goes to mainLayout,
											// the root also goes to thumbnailLayout, status goes
											// to reattemptView, reattempt to dataLayout, the
											// thumbnail_layout view to statusView and title to
											// titleLabel.
											return new CourseItemBinding2(root, attempt, attemptText, dataLayout, icon,
													root, lock, reattempt, status, thumbnailLayout, title);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Builds the message from the full resource name of the first ID whose lookup returned
		// null.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
