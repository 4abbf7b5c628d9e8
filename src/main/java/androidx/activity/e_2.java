package androidx.activity;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestAnalysisModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.util.AppUtils;

import java.util.List;

/**
 * Static string and widget helpers, plus a Firebase ComponentRegistrarProcessor and
 * DeferredHandler. a and b are two distinct instances.
 */
public final class e_2 implements ComponentRegistrarProcessor, Deferred.DeferredHandler {
    public static final e_2 a = new e_2();
    public static final e_2 b = new e_2();

    /**
     * Counts the characters of the current text; an empty field gives zero.
     */
    public static int b(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * index must lie within the data list, or List.get throws IndexOutOfBoundsException.
     */
    public static Object d(TestAnalysisModel testAnalysisModel, int index) {
        return testAnalysisModel.getMarksDistData().getData().get(index);
    }

    /**
     * bufferSize only sets the builder's initial capacity and does not affect the result: e(16,
     * "Q", 7) gives "Q7".
     */
    public static String e(int bufferSize, String prefix, int number) {
        return new StringBuilder(bufferSize).append(prefix).append(number).toString();
    }

    public static String f(int bufferSize, String first, String second, String third, String fourth) {
        return new StringBuilder(bufferSize).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The number comes first: g(5, " min") gives "5 min".
     */
    public static String g(long number, String text) {
        return number + text;
    }

    public static String h(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String i(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    public static String j(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String k(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String l(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String m(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String n(StringBuilder stringBuilder, int number, char suffix) {
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * The API base URL from the app config goes after whatever the builder already holds and
     * before path.
     */
    public static String o(StringBuilder stringBuilder, String path) {
        stringBuilder.append(AppUtils.getAppConfig().getApiUrl());
        stringBuilder.append(path);
        return stringBuilder.toString();
    }

    public static String p(StringBuilder stringBuilder, List values, char suffix) {
        stringBuilder.append(values);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder q(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder r(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * apply writes to disk asynchronously, but the removal shows in this SharedPreferences at
     * once.
     */
    public static void s(SharedPreferences sharedPreferences, String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * The text comes from the view model's application resources, while application is the toast's
     * context.
     */
    public static void t(TestSeriesViewModel viewModel, int messageId, Application application, int duration) {
        Toast.makeText(application, viewModel.getApplication().getResources().getString(messageId), duration).show();
    }

    public static void v(String prefix, int number, TextView textView) {
        textView.setText(prefix + number);
    }

    public static void w(StringBuilder stringBuilder, String first, char separator, String second) {
        stringBuilder.append(first);
        stringBuilder.append(separator);
        stringBuilder.append(second);
    }

    public static boolean x(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Returns only for null; any non-null value throws ClassCastException.
     */
    public static void u(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Passes the registrar's components through unchanged.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Ignores the provider.
     */
    @Override
    public void handle(Provider provider) {
    }
}
