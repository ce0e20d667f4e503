package Quiz;

import java.awt.Component;
import java.awt.Container;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Finds what a user sees on screen, and waits for what the program does later. */
public class Suche {

    /** The first showing component of that class in c's tree that matches p, or null. */
    public static <T> T finde(Container c, Class<T> klasse, Predicate<T> p) {
        for (Component k : c.getComponents()) {
            if (klasse.isInstance(k) && k.isShowing() && p.test(klasse.cast(k))) return klasse.cast(k);
            if (k instanceof Container) {
                T t = finde((Container) k, klasse, p);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits up to 5 s for b. */
    public static boolean warte(BooleanSupplier b) throws InterruptedException {
        for (int i = 0; i < 50 && !b.getAsBoolean(); i++)
            Thread.sleep(100);
        return b.getAsBoolean();
    }
}
