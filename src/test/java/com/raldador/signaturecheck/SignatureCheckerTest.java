/*
 * Robolectric tests for SignatureChecker.verifySignature. Each test sets the app's signing
 * certificates in the shadow package manager, calls the checker, then reads the main looper's next
 * scheduled task time to see whether the checker queued delayed work.
 */
package com.raldador.signaturecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes into the shadow's stored package info, so later lookups of this package return these
     * signatures.
     */
    private void sign(Signature... signatures) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = signatures;
    }

    /**
     * Robolectric returns Duration.ZERO when nothing is queued, which the second test asserts.
     */
    private Duration next() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
    }

    @Test
    public void foreignCertificateSchedulesExit() {
        sign(new Signature("0102"));
        SignatureChecker.verifySignature(app);
        // Task time is absolute uptime, so subtracting current uptime gives the delay, accepted
        // from 2000 to 6000 ms inclusive.
        long delay = next().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 2000 && delay <= 6000);
    }

    @Test
    public void unreadableCertificatesScheduleNothing() {
        // Three inputs without a comparable certificate: default package info, an array holding
        // null, and a package name the package manager doesn't know.
        SignatureChecker.verifySignature(app);
        sign(new Signature[] {null});
        SignatureChecker.verifySignature(app);
        SignatureChecker.verifySignature(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "not.installed";
            }
        });
        assertEquals(Duration.ZERO, next());
    }
}
