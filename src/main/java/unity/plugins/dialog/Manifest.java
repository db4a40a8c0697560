/*
 * Exposes one permission name string as a constant for this package's code.
 */
package unity.plugins.dialog;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.Cytatra.FantasyLifeOnline.permission.C2D_MESSAGE";
    }
}
