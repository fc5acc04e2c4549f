package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
