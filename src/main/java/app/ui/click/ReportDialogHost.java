package app.ui.click;

/** A live player whose report dialog has a confirm button (ClickActionListener kinds 1, 5 and 8). */
public interface ReportDialogHost {
}
