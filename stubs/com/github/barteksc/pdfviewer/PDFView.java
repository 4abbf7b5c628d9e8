// Stand-in for the barteksc PDF view (not served): the area a PDF is shown in.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PDFView extends FrameLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
