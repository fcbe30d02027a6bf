/*
 * Polynomials whose coefficients are elements of one GaloisField, stored highest degree first and
 * normalised so the leading coefficient is non-zero unless the polynomial is zero, which is stored
 * as {0}. Add, multiply and the scalar and monomial products build new instances and leave their
 * operands unchanged, though some shortcuts return an operand itself or the field's shared zero.
 * Mixing polynomials from different fields in add or multiply throws IllegalArgumentException.
 * evaluateAt and toString read the coefficients back through the field's tables.
 */
package reedsolomon;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array is rejected. Leading zeros are stripped, e.g. {0,0,5,1} becomes {5,1} and
     * {0,0} becomes {0}; when nothing is stripped, the caller's array itself is kept, not copied,
     * so later writes to it change this polynomial.
     */
    public GaloisPoly(GaloisField gf, int[] coeffs) {
        if (coeffs.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = gf;
        int coefficientsLength = coeffs.length;
        if (coefficientsLength > 1 && coeffs[0] == 0) {
            // strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coeffs[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coeffs, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coeffs;
        }
    }

    /**
     * Coefficients are aligned at their constant-term end and XORed, since addition in a binary
     * field is XOR; e.g. {1,2,3} plus {5,6} gives {1, 2^5, 3^6} = {1,7,5}. The result is
     * normalised, so adding a polynomial to itself gives zero.
     */
    public GaloisPoly add(GaloisPoly other) {
        GaloisField otherField = other.field;
        if (!this.field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

            for (int i = lengthDiff; i < largerCoefficients.length; ++i) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }

            return new GaloisPoly(otherField, sumDiff);
        }
    }

    /**
     * Schoolbook product: each pair of coefficients is multiplied in the field and XOR-accumulated
     * into slot i+j, giving aLength+bLength-1 terms; a zero operand short-circuits to the field's
     * shared zero.
     */
    public GaloisPoly multiply(GaloisPoly other) {
        GaloisField otherField = other.field;
        if (!this.field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (!this.isZero() && !other.isZero()) {
            int[] aCoefficients = this.coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            int[] product = new int[aLength + bLength - 1];

            for (int i = 0; i < aLength; ++i) {
                int aCoeff = aCoefficients[i];

                for (int j = 0; j < bLength; ++j) {
                    product[i + j] ^= this.field.multiply(aCoeff, bCoefficients[j]);
                }
            }

            return new GaloisPoly(otherField, product);
        } else {
            return this.field.zero;
        }
    }

    /**
     * A scalar of 1 returns this very instance and 0 returns the shared zero; otherwise each
     * coefficient is multiplied in the field.
     */
    public GaloisPoly multiplyScalar(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        } else if (scalar == 1) {
            return this;
        } else {
            int size = this.coefficients.length;
            int[] product = new int[size];

            for(int i = 0; i < size; ++i) {
                product[i] = this.field.multiply(this.coefficients[i], scalar);
            }

            return new GaloisPoly(this.field, product);
        }
    }

    /**
     * Multiplies by coefficient times x^degree: the extra degree slots at the end of the new array
     * stay zero, which shifts every term up; e.g. {1,2} with degree 2 and coefficient 1 becomes
     * {1,2,0,0}.
     */
    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int size = this.coefficients.length;
            int[] product = new int[size + degree];

            for(int i = 0; i < size; ++i) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }

            return new GaloisPoly(this.field, product);
        }
    }

    /**
     * At x=0 the value is the constant term. At x=1 every power is 1, so the value is the XOR of
     * all coefficients. Otherwise Horner's rule multiplies the running result by a and XORs in the
     * next coefficient, from the highest degree down.
     */
    public final int evaluateAt(final int a) {
        if (a == 0) {
            return this.getCoefficient(0);
        }
        final int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int length = coefficients.length, i = 0; i < length; ++i) {
                result ^= coefficients[i];
            }
            return result;
        }
        // Horner's scheme
        int result = coefficients[0];
        for (int length = coefficients.length, j = 1; j < length; ++j) {
            result = this.field.multiply(a, result) ^ coefficients[j];
        }
        return result;
    }

    /**
     * Only valid because the constructor strips leading zeros, so the zero polynomial is the only
     * one whose first entry is zero.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Degree counts from the end of the array, so degree 0 is the last entry; a negative degree,
     * or one above the polynomial's degree, throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(final int degree) {
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    /**
     * Writes terms from the highest degree down. Each non-zero coefficient is shown as a power of
     * a through the field's logTable, and a coefficient of 1 is left out except on the constant
     * term; e.g. in FIELD_16, {1,0,3} prints "x^2 + a^4".
     */
    public String toString() {
        if (this.isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
        for (int degree = this.coefficients.length - 1; degree >= 0; --degree) {
            int coefficient = this.getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == this.coefficients.length - 1) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
