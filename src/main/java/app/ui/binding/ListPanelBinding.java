/*
 * Wraps a LinearLayout and the RecyclerView inside it, tagged with a variant number chosen by the
 * caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
   public final int variant;
   public final LinearLayout listLayout;
   public final RecyclerView listView;

   public ListPanelBinding(LinearLayout listLayout, RecyclerView listView, int variant) {
      this.variant = variant;
      this.listLayout = listLayout;
      this.listView = listView;
   }

   /**
    * Every branch returns listLayout, so the result is the same whatever variant holds, including
    * values other than 0 and 1.
    */
   public LinearLayout getListLayout() {
      switch(this.variant) {
         case 0:
            return this.listLayout;
         case 1:
            return this.listLayout;
         default:
            return this.listLayout;
      }
   }
}
