/*
 * Builds views on demand for a code edit: kind 0 gives a new LinearLayout in the edit's context,
 * and any other kind delegates to the edit's createInputView.
 */
package app.design.edit;

import android.view.View;
import android.widget.LinearLayout;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import kotlin.jvm.functions.Function0;

public final class CodeEditLazyProvider implements Function0 {
   // selects which view this provider creates
   public final int kind;
   public final CodeEdit edit;

   public CodeEditLazyProvider(CodeEdit edit, int kind) {
      this.kind = kind;
      this.edit = edit;
   }

   @Override
   public final Object invoke() {
      CodeEdit edit = this.edit;
      switch(this.kind) {
      // Each invoke creates a fresh layout, so nothing is cached by this provider.
      case 0: {
         View view = new LinearLayout(edit.getContext());
         // always lay out left to right
         view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
         return view;
      }
      default:
         return CodeEdit.createInputView(edit);
      }
   }
}
