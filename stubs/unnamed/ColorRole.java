package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * The material3 colour-role keys (ColorSchemeKeyTokens) under the name the merged token constants
 * use (CloseUtil, TopBarDefaults); Java cannot import the real enum under this name.
 * tokens() gives the real key.
 */
public enum ColorRole {
    OnSurface,
    OnSurfaceVariant,
    OutlineVariant,
    Primary;

    public ColorSchemeKeyTokens tokens() {
        return ColorSchemeKeyTokens.valueOf(name());
    }
}
