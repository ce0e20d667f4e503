package Quiz;

import java.security.Permission;

/**
 * Stops System.exit inside the test JVM: runs a piece of the program and gives back the status it
 * tried to end with, or null when it did not try.
 */
public class ExitSperre {

    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    public static Integer status(Runnable r) {
        SecurityManager alt = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            r.run();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            System.setSecurityManager(alt);
        }
    }
}
