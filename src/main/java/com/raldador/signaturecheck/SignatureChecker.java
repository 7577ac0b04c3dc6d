/*
 * Reads the app's first signing certificate through PackageManager, hashes its character form with
 * String.hashCode, and schedules a process exit on the main thread when that hash differs from a
 * fixed value. Any failure to read the signatures makes it return without acting.
 */
package com.raldador.signaturecheck;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    /**
     * Exits the process after a random delay of 2 to 6 seconds when the
     * hash of the signing certificate does not match the expected value.
     */
    public static void verifySignature(Context context) {
        Signature[] signatures = null;
        // Exceptions are swallowed, so a failed lookup leaves signatures null and the check is
        // skipped.
        try {
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception ignored) {
        }
        // Only the first certificate is examined.
        if (signatures == null || signatures[0] == null) {
            return;
        }

        String s = signatures[0].toCharsString();
        if (s == null || Integer.valueOf("1064545897").equals(s.hashCode())) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // nextInt(5) gives 0 to 4, so a draw of 3 becomes a 5 second delay.
        int delaySeconds = new Random().nextInt(5) + 2;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        };
        // Posting to the main looper runs the exit on the UI thread whatever thread called this;
        // seconds are converted to milliseconds.
        handler.postDelayed(runnable, delaySeconds * 1000);
    }
}
