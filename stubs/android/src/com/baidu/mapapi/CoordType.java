// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi;

/** Coordinate systems; the app selects GCJ02. */
public enum CoordType {
    BD09LL,
    GCJ02
}
