package com.jaltevan.jaltevan;

/** Manifest helper class, <br/>
 *  defines constants that come from AndroidManifest.xml */
public final class Manifest {

    /**
     * Each name must match, character for character, the permission declared in
     * AndroidManifest.xml.
     */
    public static final class permission {
        public static final String DICTIONARY_PROVIDER_PERMISSION =
                "com.jaltevan.jaltevan.DICTIONARY_PROVIDER_PERMISSION";
    }
}
