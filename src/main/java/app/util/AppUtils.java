package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.Appx;
import com.appx.core.model.SocialLinkModel;
import com.appx.core.model.UserModel;

import java.util.Arrays;
import java.util.List;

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

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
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

    public static void openPhoneNumber(String phone, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** A WhatsApp chat with the support number, starting with message. */
    public static void openSupportChat(Context context, String message) {
        openLink("https://wa.me/" + AppConfig.getPhoneNo() + "?text=" + Uri.encode(message), context);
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
}
