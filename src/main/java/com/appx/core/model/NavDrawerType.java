/*
 * Lists the side-drawer entries in declared order, each paired with a fixed display title given to
 * its constructor. getType returns the constant's name and getTitle returns the readable label.
 */
package com.appx.core.model;

/** The entries of the side drawer, each with the title it shows. */
public enum NavDrawerType {
    /**
     * Reordering these constants changes the order that values() and ordinal() give.
     */
    HOME("Home"), APP_CATEGORY("Courses"), MY_PURCHASES("My purchases"), DOWNLOADS("Downloads"),
    MY_DOUBTS("My doubts"), TIMETABLE("Timetable"), STUDENT_PROGRESS_REPORT("Progress report"),
    TESTIMONIAL("Testimonials"), ELIGIBILITY_CALCULATOR("Eligibility calculator"), MY_BOOKS("Books"),
    FEED("Feed"), SYLLABUS("Syllabus"), APP_TUTORIAL("App tutorial"), HELP("Help"), HELP_CHAT("Chat with us"),
    SOCIAL_HELP("Contact us"), CALL_US("Call us"), SETTINGS("Profile"), REFER_AND_EARN("Refer and earn"),
    RATE("Rate the app"), SHARE("Share the app"), TERMS_CONDITIONS("Terms and conditions"),
    PRIVACY_POLICY("Privacy policy"), REFUND_POLICY("Refund policy"), LOGOUT("Log out");

    private final String title;

    NavDrawerType(String title) {
        this.title = title;
    }

    /**
     * Returns the constant's name, for example "MY_PURCHASES", so renaming a constant changes
     * every type string built from it.
     */
    public String getType() {
        return name();
    }

    public String getTitle() {
        return title;
    }
}
