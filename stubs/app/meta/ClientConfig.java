/* Stand-in for the Google Play services client settings: the account and session a client acts for. */
package app.meta;

import android.accounts.Account;

public final class ClientConfig {
    public final Account account;
    public final Integer sessionId;

    public ClientConfig(Account account, Integer sessionId) {
        this.account = account;
        this.sessionId = sessionId;
    }
}
