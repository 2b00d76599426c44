/*
 * Holds a major and minor version number and two long timestamps, set only through the
 * four-argument constructor and read through getters; the no-argument constructor leaves all four
 * at zero.
 */
package com.dralatec.traceback.ads;

public final class VersionInfo {
    private int major;
    private int minor;
    /**
     * Stored and returned as given; the class does not check any unit or any ordering against
     * expiresAt.
     */
    private long createdAt;
    private long expiresAt;

    public VersionInfo() {
    }

    public VersionInfo(int major2, int minor2, long createdAt2, long expiresAt2) {
        this.major = major2;
        this.minor = minor2;
        this.createdAt = createdAt2;
        this.expiresAt = expiresAt2;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }
}
