package unnamed;

/**
 * Adapter: a real Compose foundation Arrangement.Horizontal under the name Arrangement that
 * MessageRowLambda declares for the arrangement it passes on to the message row (same pattern as
 * HorizontalArrangement). The first commit's library copy is in librarycopy/Arrangement.java.
 */
public final class Arrangement {
    public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;

    public Arrangement(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement) {
        this.arrangement = arrangement;
    }
}
