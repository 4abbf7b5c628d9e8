package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.preference.PreferenceManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.SocialLinkModel;
import com.appx.core.model.UserModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.TimeZone;
import java.util.function.Function;

import app.base.LoginManager;
import config.AppConfig;

public final class AppUtils {
    private AppUtils() {
    }

    public static AppConfig getAppConfig() {
        return AppConfig.INSTANCE;
    }

    /** Playback speeds offered by the players' speed spinners. */
    public static List<String> getSpinnerItems() {
        return Arrays.asList("1x", "0.5x", "0.75x", "1.25x", "1.5x", "2x");
    }

    public static boolean isOnline(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The price to show: without GST and marked so, when asked and known. */
    public static String formatPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return withoutGst && !isNullOrEmpty(priceWithoutGst) ? priceWithoutGst + " + GST" : price;
    }

    /** "(40% off)" for an MRP of 1000 and a price of 600, "600.0" or "EMI - 600" (as checkout strips it). */
    public static String discountPercent(String mrp, String price) {
        double full = Double.parseDouble(mrp);
        return "(" + (int) ((full - Double.parseDouble(price.replace("EMI - ", ""))) * 100 / full) + "% off)";
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course.getStudyMaterial() != null;
    }

    public static boolean hasBook(CourseModel course) {
        return course.getBookModel() != null;
    }

    public static String getAmount(CourseModel course) {
        return course.getPrice();
    }

    /** "2027-01-15" as "15 Jan 2027"; a date in another form is shown as it is. */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Keeps what is about to be bought, for the purchase notice. */
    public static void startPurchase(Context context, PurchaseNotificationModel purchase) {
        getPrefs(context).edit().putString("PURCHASE_NOTIFICATION", new Gson().toJson(purchase)).apply();
    }

    /** Text with runs of white space made single spaces and trimmed. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** Whether a course of courseCategory belongs in category; an empty category takes all. */
    public static boolean matchesCategory(String courseCategory, String category) {
        return isNullOrEmpty(category) || category.equalsIgnoreCase(courseCategory);
    }

    public static String calculatePrice(String price, String priceWithoutGst, boolean withoutGst) {
        return withoutGst && !isNullOrEmpty(priceWithoutGst) ? priceWithoutGst : price;
    }

    /** "₹ 499"; the free price "-10" reads "Free". */
    public static String formatPrice(String price) {
        return "-10".equals(price) ? "Free" : "₹ " + price;
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static boolean hasCameraPermission(FragmentActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A new file for a photo, in the app's pictures folder. */
    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("doubt_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Whether a list has been scrolled to its end. */
    public static boolean isAtBottom(RecyclerView list) {
        return list.canScrollVertically(-1) && !list.canScrollVertically(1);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }

    public static String getFirstName(String name) {
        return name.trim().split("\\s+")[0];
    }

    public static String getUserId(UserModel user) {
        return user == null ? "" : user.getId();
    }

    /** Opens a link in the app that handles it; an empty link opens nothing. */
    public static void openLink(String url, Context context) {
        if (!isNullOrEmpty(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Offers text to the apps that share it. */
    public static void shareText(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
    }

    /** The first web address in text, or null. */
    public static String findUrl(String text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public static void openPhoneNumber(String phone, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** A WhatsApp chat with the support number, starting with message. */
    public static void openSupportChat(Context context, String message) {
        openLink("https://wa.me/" + AppConfig.getPhoneNo() + "?text=" + Uri.encode(message), context);
    }

    /** The opening of a support chat: who the user is. */
    public static String getSupportMessage(Context context) {
        LoginManager user = new LoginManager(context);
        return "Hi, I am " + user.getUserName() + " (" + user.getPhone() + "). I need help.";
    }

    public static void openSupportPage(Context context) {
        openLink(AppConfig.getWebLink(), context);
    }

    /** Lets the user pick one of the social links and opens it. */
    public static void openSocialLinks(FragmentActivity activity, List<SocialLinkModel> links) {
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getName();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> openLink(links.get(which).getLink(), activity)).show();
    }

    /** Dials the centre: the first social link that is a phone number (tel:). */
    public static void openCallUs(Context context, List<SocialLinkModel> links) {
        for (SocialLinkModel link : links) {
            if (link.getLink() != null && link.getLink().startsWith("tel:")) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(link.getLink())));
                return;
            }
        }
        Toast.makeText(context, "No number to call", Toast.LENGTH_SHORT).show();
    }

    /** "2027-01-15 10:00:00" (a zone after it is left out) in zone as milliseconds; 0 when it is not such a date. */
    public static long parseDateMillis(String date, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(zone);
        try {
            return date == null ? 0 : format.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isDateEmpty(String date) {
        return isNullOrEmpty(date);
    }

    public static boolean isValidDateFormat(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return date != null && format.parse(date) != null;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The book sheet (book_sheet): a title and continue, whose listener onContinue makes for the sheet. */
    public static void showBookSheet(Context context, CharSequence title, Function<BottomSheetDialog, View.OnClickListener> onContinue) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.book_sheet);
        ((TextView) sheet.findViewById(R.id.title)).setText(title);
        sheet.findViewById(R.id.continue_button).setOnClickListener(onContinue.apply(sheet));
        sheet.show();
    }
}
