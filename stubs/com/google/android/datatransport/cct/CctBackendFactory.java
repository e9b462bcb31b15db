package com.google.android.datatransport.cct;

/**
 * Stand-in for datatransport's CCT backend factory: the class a "backend:" meta-data entry names,
 * made by reflection with its no-argument constructor. The CCT upload endpoint can't be reached,
 * so it creates no backend.
 */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
