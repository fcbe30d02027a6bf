package app.legacy;

import cache.LegacyCacheBase;

/** Deprecated subclass of {@link LegacyCacheBase}. */
@Deprecated
public final class LegacyCache extends LegacyCacheBase {}
