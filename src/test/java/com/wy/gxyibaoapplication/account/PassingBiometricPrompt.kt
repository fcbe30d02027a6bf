package com.wy.gxyibaoapplication.account

import android.content.Context
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.util.concurrent.Executor

/**
 * Test shadow of the framework BiometricPrompt (Robolectric has none): the finger is recognised at
 * once, through the callback the app registers.
 */
@Implements(BiometricPrompt::class)
class PassingBiometricPrompt {
    @Implementation
    fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        executor.execute { callback.onAuthenticationSucceeded(null) }
    }

    companion object {
        /** A device with fingerprint hardware, one enrolled finger and a secure lock screen. */
        fun enrolFinger() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val fingerprints = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
            fingerprints.setIsHardwareDetected(true)
            fingerprints.setDefaultFingerprints(1)
            shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
            // FingerprintManagerCompat only asks the manager when the device declares the feature
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        }
    }
}
