/*
 * Collects small static helpers that build strings, read or clear widget and preference state, and
 * show a toast. The same class also serves as a Firebase component registrar processor and
 * deferred handler. The string helpers append their arguments in the given order and either return
 * the text or return a builder so the caller can keep appending. The two interface methods keep no
 * state: processRegistrar passes the registrar's component list through unchanged, and handle
 * ignores its provider.
 */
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
 * DeferredHandler. instance and alternateInstance are two distinct instances.
 */
public final class SharedHelpers implements ComponentRegistrarProcessor, Deferred.DeferredHandler {
    /**
     * Neither instance holds any fields, so both behave the same and differ only as object
     * identities.
     */
    public static final SharedHelpers instance = new SharedHelpers();
    public static final SharedHelpers alternateInstance = new SharedHelpers();

    /**
     * Counts the UTF-16 chars of the current text, so an empty field gives 0 and spaces are
     * counted.
     */
    public static int textLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * Reads the entry at index from the model's marks distribution data; no bounds check is done
     * here.
     */
    public static Object marksDistEntry(TestAnalysisModel testAnalysisModel, int index) {
        return testAnalysisModel.getMarksDistData().getData().get(index);
    }

    /**
     * bufferSize only sets the builder's initial capacity and does not affect the result:
     * concatWithCapacity(16, "Q", 7) gives "Q7".
     */
    public static String concatWithCapacity(int bufferSize, String prefix, int number) {
        return new StringBuilder(bufferSize).append(prefix).append(number).toString();
    }

    /**
     * Appends the four strings in order, so (32, "a", "b", "c", "d") gives "abcd"; a null string
     * appends "null".
     */
    public static String concatWithCapacity(int bufferSize, String first, String second, String third, String fourth) {
        return new StringBuilder(bufferSize).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The number comes first: numberThenText(5, " min") gives "5 min".
     */
    public static String numberThenText(long number, String text) {
        return number + text;
    }

    /**
     * Appends to the caller's builder and returns its whole content, not only the appended part.
     * The leading space separates the new text from what is already there.
     */
    public static String appendRecyclerViewInfo(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * concat("Page ", 3) gives "Page 3". new StringBuilder(text) throws NullPointerException when
     * text is null, unlike the overloads built with +, which write "null".
     */
    public static String concat(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * concat("Q", 2, "/", 10) gives "Q2/10".
     */
    public static String concat(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    /**
     * Uses the Uri's toString; a null uri gives the prefix followed by "null".
     */
    public static String concat(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concat(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * As in concat(String, int), a null first throws NullPointerException, while a null second
     * appends "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Mutates the passed builder: finishWith(new StringBuilder("x="), 5, ';') gives "x=5;".
     */
    public static String finishWith(StringBuilder stringBuilder, int number, char suffix) {
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Reads the API URL from the AppUtils config on each call and puts path right after it, with
     * no separator added.
     */
    public static String appendApiUrl(StringBuilder stringBuilder, String path) {
        stringBuilder.append(AppUtils.getAppConfig().getApiUrl());
        stringBuilder.append(path);
        return stringBuilder.toString();
    }

    /**
     * The list is appended through its toString, then the suffix char, and the whole builder
     * content is returned.
     */
    public static String finishWith(StringBuilder stringBuilder, List values, char suffix) {
        stringBuilder.append(values);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending.
     */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * apply writes the removal to disk asynchronously, while the in-memory preferences change at
     * once.
     */
    public static void removePreference(SharedPreferences sharedPreferences, String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * The message comes from the view model's application resources, while the toast uses the
     * application argument as its context.
     */
    public static void showResourceToast(TestSeriesViewModel viewModel, int messageId, Application application, int duration) {
        Toast.makeText(application, viewModel.getApplication().getResources().getString(messageId), duration).show();
    }

    public static void setNumberText(String prefix, int number, TextView textView) {
        textView.setText(prefix + number);
    }

    /**
     * Writes into the caller's builder and returns nothing: appendPair(sb, "id", '=', "7") appends
     * "id=7".
     */
    public static void appendPair(StringBuilder stringBuilder, String first, char separator, String second) {
        stringBuilder.append(first);
        stringBuilder.append(separator);
        stringBuilder.append(second);
    }

    /**
     * Whitespace counts as content, so a field holding only spaces is not empty.
     */
    public static boolean isTextEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns the registrar's own component list without filtering or wrapping it.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Does nothing with the provider.
     */
    @Override
    public void handle(Provider provider) {
    }
}
