/*
 * Binds a LinearLayout root to its required Button with id write. bind throws a
 * NullPointerException naming that id when the button is absent; otherwise it builds the binding
 * with variant 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.wsmmyu.njreri.R;

public final class WriteButtonBinding {
   public final int variant;
   public final LinearLayout writeLayout;
   public final Button writeButton;

   public static WriteButtonBinding bind(View rootView) {
      Button writeButton = (Button)ViewBindings.findChildViewById(rootView, R.id.write);
      if (writeButton == null) {
         String missingId = rootView.getResources().getResourceName(R.id.write);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // bind always tags its result as variant 1, and the cast requires the root to be a
         // LinearLayout.
         return new WriteButtonBinding((LinearLayout) rootView, writeButton, 1);
      }
   }

   /**
    * Returns writeLayout for any variant, so the switch does not change the result.
    */
   public LinearLayout getRoot() {
      switch(this.variant) {
         case 0:
            return this.writeLayout;
         default:
            return this.writeLayout;
      }
   }

   public WriteButtonBinding(LinearLayout writeLayout, Button writeButton, int variant) {
      this.variant = variant;
      this.writeLayout = writeLayout;
      this.writeButton = writeButton;
   }
}
