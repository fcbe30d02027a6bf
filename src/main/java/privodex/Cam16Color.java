/*
 * Holds a color's CAM16 appearance coordinates and converts between them and packed ARGB ints.
 * fromArgb runs the forward model under CamViewingConditions.DEFAULT: sRGB channels are
 * linearized, taken through XYZ into CAM16 RGB, adapted, compressed, and reduced to hue, chroma
 * and lightness. fromJch builds an instance straight from given lightness, chroma and hue and
 * derives only the extra fields. toXyz inverts the model under the caller's viewing conditions and
 * passes the resulting XYZ to XyzColors.toColor.
 */
package privodex;

import android.graphics.Color;

import colorconvert.XyzColors;

public final class Cam16Color {
    /**
     * Hue in degrees, within [0, 360) when produced by fromArgb; fromJch stores whatever hue it is
     * given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Holds 1.7J/(0.007J+1) of the lightness J. Example: J=50 gives 85/1.35, about 62.96.
     */
    public final float brightness;
    /**
     * redness and yellowness hold a* = M*·cos(hue) and b* = M*·sin(hue), where M* is the
     * log-scaled colorfulness.
     */
    public final float redness;
    public final float yellowness;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float redness, float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    // CAM16 appearance of an sRGB color under the default viewing conditions
    public static Cam16Color fromArgb(int argb) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        // Each 0–255 channel is linearized before the matrix products, which operate on linear
        // values.
        float red = CamConversions.linearized(Color.red(argb));
        float green = CamConversions.linearized(Color.green(argb));
        float blue = CamConversions.linearized(Color.blue(argb));
        float[][] rgbToXyz = CamConversions.SRGB_TO_XYZ;
        // Each of x, y and z is one matrix row times the linear RGB vector; z just lists the same
        // products in another order.
        float x = rgbToXyz[0][0] * red + rgbToXyz[0][1] * green + rgbToXyz[0][2] * blue;
        float y = rgbToXyz[1][0] * red + rgbToXyz[1][1] * green + rgbToXyz[1][2] * blue;
        float z = red * rgbToXyz[2][0] + green * rgbToXyz[2][1] + blue * rgbToXyz[2][2];
        float[][] xyzToCam = CamConversions.XYZ_TO_CAM16RGB;
        float rT = xyzToCam[0][0] * x + xyzToCam[0][1] * y + xyzToCam[0][2] * z;
        float gT = xyzToCam[1][0] * x + xyzToCam[1][1] * y + xyzToCam[1][2] * z;
        float bT = x * xyzToCam[2][0] + y * xyzToCam[2][1] + z * xyzToCam[2][2];
        float[] rgbD = conditions.rgbD;
        // Per-channel adaptation factors taken from the viewing conditions.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.fl;
        // Compression works on magnitudes because raising a negative base to 0.42 gives NaN; the
        // sign is restored in the next step.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Maps each response to sign·400·F/(F+27.13), which stays strictly between -400 and 400;
        // the inverse in toXyz divides by 400 minus the magnitude.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // opponent color dimensions
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        // u is the denominator term for t below. p2 is the achromatic signal before it is scaled
        // by nbb.
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;
        // atan2 returns radians in (-π, π], which are converted to degrees and wrapped. Example:
        // a=0 and b=-1 give -90, which is stored as 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * conditions.nbb;
        float aw = conditions.aw;
        float surround = conditions.surround;
        // Lightness J = 100·(A/Aw)^(z·surround); an achromatic signal A equal to aw gives J = 100.
        float j = (float) Math.pow(ac / aw, conditions.z * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Adding 360 below 20.14 degrees leaves the cosine unchanged. t grows with the opponent
        // magnitude sqrt(a²+b²) and shrinks as u rises.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // alpha depends on the background factor n through 1.64 − 0.29^n; chroma then scales alpha
        // by sqrt(J/100).
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        // Colorfulness M is chroma scaled by conditions.flRoot.
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(alpha * surround / awPlusFour);
        // M* = ln(1 + 0.0228·M)·43.85965, where 43.85965 is 1/0.0228. A gray with M = 0 gives M* =
        // 0, so both a* and b* are 0.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float aStar = mStar * (float) Math.cos(hueAngle);
        float bStar = mStar * (float) Math.sin(hueAngle);
        // Arguments in constructor order: hue, chroma, lightness J, the derived brightness, a*,
        // b*.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Stores the given lightness, chroma and hue unchanged, with no range check. It derives
     * brightness, a* and b* with the same formulas as fromArgb under DEFAULT conditions.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        CamViewingConditions conditions = CamViewingConditions.DEFAULT;
        float surround = conditions.surround;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = conditions.aw + 4.0F;
        // Same M and M* steps as in fromArgb.
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.surround / awPlusFour);
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    // converts back to an ARGB color under the given viewing conditions
    public final int toXyz(CamViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // When chroma or lightness is 0, alpha is set to 0 directly, which avoids dividing by
        // sqrt(0) for black.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes alpha = k·t^0.9 by dividing by k = (1.64 − 0.29^n)^0.73 and raising the result to
        // 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Undoes J = 100·(A/Aw)^(surround·z). Example: J = 100 gives 1, so ac equals aw.
        float achromatic = (float) Math.pow(lightness / 100.0, 1.0 / conditions.surround / conditions.z);
        float ac = conditions.aw * achromatic;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        // Returns to the unscaled achromatic signal that fromArgb multiplied by nbb.
        float p2 = ac / conditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from t, p2 and hue. With t = 0 the numerator is
        // 0, so a and b are 0 and the three responses below are all p2·460/1403.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // Solves the linear relations between (p2, a, b) and the three compressed responses.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 400·F/(F+27.13) compression as F = 27.13·|x|/(400 − |x|). A magnitude above
        // 400 gives a negative ratio, which max clamps to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float scale = 100.0F / conditions.fl;
        // 2.380952… is 1/0.42, which undoes the forward exponent, and scale = 100/fl undoes the
        // forward fl/100 factor.
        float rC = rSignum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the forward adaptation before the matrix back to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = CamConversions.CAM16RGB_TO_XYZ;
        float x = camToXyz[0][0] * rF + camToXyz[0][1] * gF + camToXyz[0][2] * bF;
        float y = camToXyz[1][0] * rF + camToXyz[1][1] * gF + camToXyz[1][2] * bF;
        // The third XYZ component is computed inline, and XyzColors.toColor turns the three
        // components into the int this method returns.
        return XyzColors.toColor(x, y, rF * camToXyz[2][0] + gF * camToXyz[2][1] + bF * camToXyz[2][2]);
    }
}
