/*
 * Stand-in for the JPush internal session under the short name session.SessionManager (JPush push service, not served by any registry).
 * No push account ever registers here, so there is no user; the flag is kept for the run.
 */
package session;

public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private boolean flag;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public Object getUser() {
        return null;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
