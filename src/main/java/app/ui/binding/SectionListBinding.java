/*
 * Binds a section made of a LinearLayout, a title TextView, a RecyclerView and two
 * DialogBindingFactory row items, with a variant tag.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dialog.DialogBindingFactory;

public final class SectionListBinding {
   public final int variant;
   public final LinearLayout sectionLayout;
   public final DialogBindingFactory firstRowItem;
   public final RecyclerView sectionList;
   public final TextView sectionTitle;
   public final DialogBindingFactory secondRowItem;

   public SectionListBinding(LinearLayout sectionLayout, DialogBindingFactory firstRowItem, RecyclerView sectionList, TextView sectionTitle, DialogBindingFactory secondRowItem) {
      // The five-argument constructor always tags the instance as variant 0.
      this.variant = 0;
      this.sectionLayout = sectionLayout;
      this.firstRowItem = firstRowItem;
      this.sectionList = sectionList;
      this.sectionTitle = sectionTitle;
      this.secondRowItem = secondRowItem;
   }

   /**
    * Unlike the first constructor, this one takes sectionList before firstRowItem and lets the
    * caller choose variant. Switching between the constructors therefore means reordering those
    * arguments.
    */
   public SectionListBinding(LinearLayout sectionLayout, RecyclerView sectionList, DialogBindingFactory firstRowItem, TextView sectionTitle, DialogBindingFactory secondRowItem, int variant) {
      this.variant = variant;
      this.sectionLayout = sectionLayout;
      this.sectionList = sectionList;
      this.firstRowItem = firstRowItem;
      this.sectionTitle = sectionTitle;
      this.secondRowItem = secondRowItem;
   }

   /**
    * All three branches return sectionLayout, so variant has no effect on the result.
    */
   public LinearLayout getSectionLayout() {
      switch(this.variant) {
         case 0:
            return this.sectionLayout;
         case 1:
            return this.sectionLayout;
         default:
            return this.sectionLayout;
      }
   }
}
