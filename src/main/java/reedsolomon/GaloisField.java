/*
 * Arithmetic over binary finite fields whose size is a power of two, for Reed-Solomon coding:
 * multiplication and inversion go through precomputed exponent and logarithm tables, while
 * addition is XOR, done in GaloisPoly. The constructor fills both tables, after which each field
 * also owns its own zero and one polynomials. Several fields are built once as shared constants.
 */
package reedsolomon;

public final class GaloisField {
	public static final GaloisField FIELD_4096;
	public static final GaloisField FIELD_1024;
	public static final GaloisField FIELD_64;
	public static final GaloisField FIELD_16;
	public static final GaloisField FIELD_256_NO_GENERATOR;
	public static final GaloisField FIELD_256;

	public static final GaloisField QR_CODE_FIELD;
	public static final GaloisField SMALL_FIELD;

	public final int[] expTable;
	public final int[] logTable;
	public final GaloisPoly zero;
	public final GaloisPoly one;
	public final int primitive;
	public final int size;
	public final int generatorBase;

	static {
		FIELD_4096 = new GaloisField(0x1069, 4096, 1);
		FIELD_1024 = new GaloisField(0x409, 1024, 1);
		FIELD_64 = new GaloisField(0x43, 64, 1);
		FIELD_16 = new GaloisField(0x13, 16, 1);
		FIELD_256_NO_GENERATOR = new GaloisField(0x11d, 256, 0);
		FIELD_256 = new GaloisField(0x12d, 256, 1);
		QR_CODE_FIELD = FIELD_256_NO_GENERATOR;
		SMALL_FIELD = FIELD_64;
	}

	public GaloisField(final int primitive, final int size, final int generatorBase) {
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;
		this.expTable = new int[size];
		this.logTable = new int[size];
		// build the exponent and logarithm tables of the field
		int x = 1;
		for (int j = 0; j < size; ++j) {
			this.expTable[j] = x;
			x <<= 1;
			if (x >= size) {
				x = ((x ^ primitive) & size - 1);
			}
		}
		// Stops before size-1 because expTable[size-1] wraps back to 1 and would overwrite
		// logTable[1] with size-1; logTable[0] stays 0 and has no meaning.
		for (int j = 0; j < size - 1; ++j) {
			this.logTable[this.expTable[j]] = j;
		}
		this.zero = new GaloisPoly(this, new int[] { 0 });
		this.one = new GaloisPoly(this, new int[] { 1 });
	}

	public final GaloisPoly monomial(final int degree, final int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		if (coefficient == 0) {
			return this.zero;
		}
		final int[] coefficients = new int[degree + 1];
		coefficients[0] = coefficient;
		return new GaloisPoly(this, coefficients);
	}

	public final int inverse(final int a) {
		if (a == 0) {
			throw new ArithmeticException();
		}
		// The inverse of a is alpha^(size-1-log a); in FIELD_16, inverse(2) is expTable[14] = 9,
		// and multiply(2, 9) gives 1.
		return this.expTable[this.size - this.logTable[a] - 1];
	}

	public final int multiply(final int a, final int b) {
		if (a == 0 || b == 0) {
			return 0;
		}
		// Example in FIELD_16: 8 times 3 adds logs 3 and 4 to give expTable[7] = 11; the modulo
		// keeps the exponent below size-1.
		return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
	}

	@Override
	public final String toString() {
		return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
	}
}
