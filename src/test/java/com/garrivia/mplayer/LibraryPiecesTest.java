/*
 * Plain JUnit tests, with no Android runtime, for helper classes. They cover the digit figures and
 * the evaluator that morphs one figure into another, permission requests and a retry policy. They
 * also cover default callbacks and error handlers that either do nothing or return what they are
 * given. Each test drives a class only through its public calls and pins down both its normal
 * output and its behaviour at or past its limits.
 */
package com.garrivia.mplayer;

import com.garrivia.mplayer.permissions.PermissionCallback;
import com.garrivia.mplayer.permissions.PermissionRequest;
import com.garrivia.mplayer.timely.animation.TimelyEvaluator;
import com.garrivia.mplayer.timely.model.NumberUtils;

import org.junit.Test;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

import de.Dorviro.trackselectorlib.ModNotInstalledException;
import io.fabric.sdk.android.InitializationCallback;
import io.fabric.sdk.android.services.concurrency.internal.DefaultRetryPolicy;
import retrofit.ErrorHandler;
import retrofit.RetrofitError;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The library-like pieces that need no Android host. */
public class LibraryPiecesTest {

    @Test
    public void numberFiguresHaveThirteenPointsAndNineIsSixTurned() {
        // Every accepted value from -1 to 9 gives 13 control points, so any two figures can be
        // morphed point by point.
        for (int n = -1; n <= 9; n++) {
            assertEquals(13, NumberUtils.getControlPointsFor(n).length);
        }
        float[][] six = NumberUtils.getControlPointsFor(6);
        float[][] nine = NumberUtils.getControlPointsFor(9);
        // Each point of 9 is 1 minus the matching point of 6 on both axes, a half turn about the
        // centre of the unit square; a point (0.2, 0.7) in 6 becomes (0.8, 0.3) in 9.
        for (int i = 0; i < 13; i++) {
            assertEquals(1 - six[i][0], nine[i][0], 1e-5);
            assertEquals(1 - six[i][1], nine[i][1], 1e-5);
        }
        float[][] none = NumberUtils.getControlPointsFor(-1);
        // -1 is accepted and gives 13 copies of one point, a figure collapsed to a single spot.
        for (float[] point : none) {
            assertArrayEquals(none[0], point, 0f);
        }
    }

    @Test
    public void numberUtilsRefusesOtherNumbers() {
        // 10 and -2 lie just outside the accepted range, one on each side.
        for (int n : new int[]{10, -2}) {
            try {
                NumberUtils.getControlPointsFor(n);
                fail("accepted " + n);
            } catch (InvalidParameterException expected) {
                assertEquals("Unsupported number requested", expected.getMessage());
            }
        }
    }

    @Test
    public void evaluatorMorphsOneFigureIntoAnother() {
        float[][] zero = NumberUtils.getControlPointsFor(0);
        float[][] one = NumberUtils.getControlPointsFor(1);
        TimelyEvaluator evaluator = new TimelyEvaluator();
        // Copied so that a later evaluate call cannot change this result, even if the evaluator
        // reuses its output array.
        float[][] start = copy(evaluator.evaluate(0f, zero, one));
        // Casting the arguments to Object selects the Object-typed evaluate, whose result then
        // needs the cast back.
        float[][] half = copy((float[][]) evaluator.evaluate(0.5f, (Object) zero, (Object) one));
        float[][] end = evaluator.evaluate(1f, zero, one);
        for (int i = 0; i < 13; i++) {
            assertArrayEquals(zero[i], start[i], 1e-6f);
            assertArrayEquals(one[i], end[i], 1e-6f);
            // At fraction 0.5 every coordinate is the mean of the two figures' coordinates, that
            // is, linear interpolation; 0.2 and 0.6 give 0.4.
            assertEquals((zero[i][0] + one[i][0]) / 2, half[i][0], 1e-6f);
            assertEquals((zero[i][1] + one[i][1]) / 2, half[i][1], 1e-6f);
        }
    }

    private static float[][] copy(float[][] points) {
        float[][] copy = new float[points.length][];
        for (int i = 0; i < points.length; i++) {
            copy[i] = points[i].clone();
        }
        return copy;
    }

    @Test
    public void permissionRequestsAreEqualByRequestCode() {
        final boolean[] granted = {false};
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void permissionGranted() {
                granted[0] = true;
            }

            @Override
            public void permissionRefused() {
            }
        };
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE"));
        PermissionRequest request = new PermissionRequest(permissions, callback);
        // The generated request code must lie in 0..32767. A request built from that code alone
        // equals the full request and has the same hash, so equality rests on the code only.
        assertTrue(request.getRequestCode() >= 0 && request.getRequestCode() < 32768);
        assertEquals(request, new PermissionRequest(request.getRequestCode()));
        assertEquals(request.hashCode(), new PermissionRequest(request.getRequestCode()).hashCode());
        assertNotEquals(request, new PermissionRequest(request.getRequestCode() + 1));
        assertFalse(request.equals(null));
        request.getPermissionCallback().permissionGranted();
        assertTrue(granted[0]);
    }

    @Test
    public void retryPolicyRetriesBelowItsLimit() {
        DefaultRetryPolicy policy = new DefaultRetryPolicy();
        // Retries are allowed while the count is below the limit: the default allows count 0 but
        // not count 1, a limit of 3 allows count 2, a limit of 0 allows none, and the throwable
        // may be null.
        assertTrue(policy.shouldRetry(0, new IOException()));
        assertFalse(policy.shouldRetry(1, new IOException()));
        assertTrue(new DefaultRetryPolicy(3).shouldRetry(2, null));
        assertFalse(new DefaultRetryPolicy(0).shouldRetry(0, null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void defaultsDoNothingButHandBack() {
        // The EMPTY callback must accept both a success and a failure without throwing.
        InitializationCallback.EMPTY.success("done");
        InitializationCallback.EMPTY.failure(new Exception("ignored"));
        RetrofitError error = RetrofitError.networkError("http://127.0.0.1/", new IOException("down"));
        // DEFAULT must hand back the very same error instance, not a wrapped one.
        assertSame(error, ErrorHandler.DEFAULT.handleError(error));
        // The message is fixed, whatever cause is passed in.
        assertEquals("Module or Xposed aren't active or could not be found, is it installed correctly?",
                new ModNotInstalledException(new IllegalStateException()).getMessage());
    }
}
