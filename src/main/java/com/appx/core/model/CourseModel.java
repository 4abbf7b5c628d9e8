/*
 * Describes one course with its prices, demo links, five feature lines, pricing plans, up-sells,
 * study material and book, test series and content counts. Nearly every value is a String,
 * including prices, counts and yes/no flags such as isPaid, so callers compare or parse text;
 * showEmiPay is the only int. An instance is either built empty and filled from outside, or built
 * from a PurchasedCourseModel, which copies four values and marks the course paid.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets a course be written out whole, but only if the lists and nested models it
 * holds at runtime are serializable too.
 */
public class CourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String courseDescription;
    private String price;
    private String priceWithoutGst;
    private String priceKicker;
    private String mrp;
    /**
     * This flag is kept as text. The purchase constructor stores "1" here, so that value stands
     * for a paid course.
     */
    private String isPaid;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private int showEmiPay;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /**
     * The pricingPlans and upSellModelList lists stay null unless filled from outside, and so does
     * installationModels. A course built from a purchase therefore returns null from these
     * getters, not empty lists.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private StudyMaterialModel studyMaterial;
    private String studyMaterialCompulsory;
    private BookModel bookModel;
    private String bookCompulsory;
    private String test_series_id;
    private String startDate;
    private String endDate;
    private String examCategory;
    private String small_course_logo;
    private String gifdisplay;
    private String liveClassCount;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String accessRequested;
    private String isAadharMandatory;

    /**
     * Leaves every field at its default: null for the objects and 0 for showEmiPay.
     */
    public CourseModel() {
    }

    /** A bought course as the course screens know it. */
    public CourseModel(PurchasedCourseModel purchase) {
        id = purchase.getId();
        courseName = purchase.getCourseName();
        courseThumbnail = purchase.getCourseThumbnail();
        // The purchase's test id becomes this course's test series id, so anything looking up the
        // series by getTest_series_id finds the same one.
        test_series_id = purchase.getTestid();
        // A course built from a purchase always reports itself as paid, whatever the purchase
        // holds.
        isPaid = "1";
    }
    private List<CourseInstallationModel> installationModels;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getCourseDescription() { return courseDescription; }
    public String getPrice() { return price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPriceKicker() { return priceKicker; }
    public String getMrp() { return mrp; }
    public String getIsPaid() { return isPaid; }
    public String getCourseDemoVideo() { return courseDemoVideo; }
    public String getCourseDemoPdf() { return courseDemoPdf; }
    public int getShowEmiPay() { return showEmiPay; }
    public String getCourseFeature1() { return courseFeature1; }
    public String getCourseFeature2() { return courseFeature2; }
    public String getCourseFeature3() { return courseFeature3; }
    public String getCourseFeature4() { return courseFeature4; }
    public String getCourseFeature5() { return courseFeature5; }
    public List<CoursePricingPlansModel> getPricingPlans() { return pricingPlans; }
    public List<CourseUpSellModel> getUpSellModelList() { return upSellModelList; }
    public StudyMaterialModel getStudyMaterial() { return studyMaterial; }
    public String getStudyMaterialCompulsory() { return studyMaterialCompulsory; }
    public BookModel getBookModel() { return bookModel; }
    public String getBookCompulsory() { return bookCompulsory; }
    public String getTest_series_id() { return test_series_id; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public String getExamCategory() { return examCategory; }
    public String getSmall_course_logo() { return small_course_logo; }
    public String getGifdisplay() { return gifdisplay; }
    public String getLiveClassCount() { return liveClassCount; }
    public String getVideoCount() { return videoCount; }
    public String getPdfCount() { return pdfCount; }
    public String getTestCount() { return testCount; }
    public String getAccessRequested() { return accessRequested; }
    public String getIsAadharMandatory() { return isAadharMandatory; }
    public List<CourseInstallationModel> getInstallationModels() { return installationModels; }
}
