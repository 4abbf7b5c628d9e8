/*
 * Bundles small static helpers for building strings, filling raw maps and doing int or long
 * arithmetic, plus an instance that acts as a transport scheduling callback and as an ExoPlayer
 * DRM provider. The helpers keep no state between calls. Builder-taking methods change the
 * caller's StringBuilder in place, and most of them return its full contents. The DRM provider
 * falls back to a dummy DRM when the framework cannot open the requested scheme.
 */
package app.utils;

import android.app.Application;
import android.os.IBinder;
import android.os.Parcel;
import android.widget.Toast;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.util.AppUtils;
import app.ui.binding.CourseItemBinding2;

public final class CommonHelpers implements TransportScheduleCallback, ExoMediaDrm.Provider {
    /**
     * The class declares no instance fields, so this instance and the alternate one behave the
     * same.
     */
    public static final CommonHelpers instance = new CommonHelpers();
    public static final CommonHelpers alternateInstance = new CommonHelpers();

    /**
     * Puts s1→value1 through s4→value4 in that order, boxing each int to an Integer; if two keys
     * are equal, the later put wins, so s1 equal to s3 keeps value3.
     */
    public static void putEntries(int value1, HashMap map, String s1, int value2, String s2, int value3, String s3, int value4, String s4) {
        map.put(s1, value1);
        map.put(s2, value2);
        map.put(s3, value3);
        map.put(s4, value4);
    }

    /**
     * The text is resolved through the view model's own application resources, and the toast is
     * shown with the passed application as context; n is passed to makeText as the duration.
     */
    public static void showResourceToast(CourseViewModel vm, int resId, Application application, int n) {
        Toast.makeText(application, vm.getApplication().getResources().getString(resId), n).show();
    }

    /**
     * Appends in argument order and returns nothing; a null string is appended as the four letters
     * "null".
     */
    public static void appendAll(StringBuilder b, String s2, String s3, String s4, String s5) {
        b.append(s2);
        b.append(s3);
        b.append(s4);
        b.append(s5);
    }

    public static void configureBottomSheet(CourseItemBinding2 binding2, BottomSheetDialog bottomSheetDialog, boolean b) {
        bottomSheetDialog.setContentView(binding2.getRelativeLayout());
        bottomSheetDialog.setCanceledOnTouchOutside(b);
    }

    /**
     * String.valueOf makes a null string count as "null", so lengthPlus(null, 2) returns 6 instead
     * of throwing.
     */
    public static int lengthPlus(String s, int extra) {
        return String.valueOf(s).length() + extra;
    }

    /**
     * The parcel must be positioned at a strong binder; it is recycled before returning, so the
     * caller must not read from p afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel p) {
        IBinder binder = p.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        p.recycle();
        return wrapper;
    }

    /**
     * Returns the boxed k2 that was used as the second key, so the caller can reuse that key
     * object.
     */
    public static Integer putPair(HashMap map, Integer k1, String v1, int k2, String v2) {
        map.put(k1, v1);
        Integer i = k2;
        map.put(i, v2);
        return i;
    }

    /**
     * The capacity only sizes the builder at the start and does not change the result; a negative
     * value makes the StringBuilder constructor throw.
     */
    public static String concatWithCapacity(int capacity, String s1, String s2) {
        StringBuilder b = new StringBuilder(capacity).append(s1);
        b.append(s2);
        return b.toString();
    }

    /**
     * Returns everything in b, not just the class name: a builder holding "type: " given
     * String.class yields "type: java.lang.String".
     */
    public static String appendClassName(Class cls, StringBuilder b) {
        b.append(cls.getName());
        return b.toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder b) {
        b.append(e.getMessage());
        return b.toString();
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * For ("x", 1, "y", 2) the result is "x1y2".
     */
    public static String concatWithNumbers(String s, int first, String t, int second) {
        StringBuilder b = new StringBuilder(s).append(first);
        b.append(t);
        b.append(second);
        return b.toString();
    }

    public static String concatLong(String s, long value) {
        return s + value;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /**
     * The text goes through AppUtils.formatText before it is appended, and the whole builder is
     * returned.
     */
    public static String appendFormatted(String s, StringBuilder b) {
        String formatted = AppUtils.formatText(s);
        b.append(formatted);
        return b.toString();
    }

    public static String appendLongAndString(StringBuilder b, long value, String s) {
        b.append(value);
        b.append(s);
        return b.toString();
    }

    public static String appendStringAndChar(StringBuilder b, String s, char c) {
        b.append(s);
        b.append(c);
        return b.toString();
    }

    public static String appendStringAndChars(StringBuilder b, String s, char c1, char c2) {
        b.append(s);
        b.append(c1);
        b.append(c2);
        return b.toString();
    }

    public static String appendThreeStrings(StringBuilder b, String s1, String s2, String s3) {
        b.append(s1);
        b.append(s2);
        b.append(s3);
        return b.toString();
    }

    public static String appendThrowableMessage(Throwable t, StringBuilder b) {
        b.append(t.getMessage());
        return b.toString();
    }

    /**
     * Appends c as a character, not as its numeric code.
     */
    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithValue(String s1, int value, String s2) {
        return new StringBuilder().append(s1).append(value).append(s2);
    }

    public static StringBuilder newBuilderWithStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Integer division truncates before scaling: (7, 2, 3, 1) gives 3 * 3 + 1 = 10; a div of 0
     * throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int div, int mul, int off) {
        int div2 = value / div;
        return div2 * mul + off;
    }

    /**
     * Uses int arithmetic, so large hashes wrap around instead of failing.
     */
    public static int hashScaled(String s, int base, int mul) {
        int hash = s.hashCode();
        return (hash + base) * mul;
    }

    /**
     * A list of 4 elements with mul 2 and off 1 gives 9.
     */
    public static int sizeScaledOffset(List l, int mul, int off) {
        int s = l.size();
        return s * mul + off;
    }

    /**
     * Scheduling outcomes are not acted on; ex is neither inspected nor logged.
     */
    @Override
    public void onSchedule(Exception ex) {
    }

    /**
     * (2 * 3 + 4) * 5 gives 50; overflow wraps silently in long arithmetic.
     */
    public static long mixLongs(long l1, long l2, long l3, long mul) {
        long prod = l1 * l2;
        return (prod + l3) * mul;
    }


    /**
     * Returns a DummyExoMediaDrm whenever the framework DRM can't be created for the scheme, so
     * callers never get null or a checked exception.
     */
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            // Only UnsupportedDrmException is caught; any other exception from newInstance
            // propagates to the caller.
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException ignored) {
        }
        // fall back to a no-op DRM when the scheme cannot be opened
        com.google.android.exoplayer2.util.Log.e("CommonHelpers", "Failed to instantiate a FrameworkMediaDrm for uuid: " + Objects.toString(uuid) + ".");
        // Each failed call creates a new dummy DRM instead of sharing one.
        return new DummyExoMediaDrm();
    }
}
