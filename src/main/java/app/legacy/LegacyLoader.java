package app.legacy;

import loader.LegacyBase;

/** Deprecated subclass of {@link LegacyBase}. */
@Deprecated
public final class LegacyLoader extends LegacyBase {}
