package unnamed;

import androidx.compose.material3.Typography;

/** Adapter: the material3 Typography styles UiUtils reads as fields, under the name ColorScheme2. */
public final class ColorScheme2 {
    public final TextStyleHolder bodyLarge;
    public final TextStyleHolder bodySmall;
    public final TextStyleHolder labelSmall;

    public ColorScheme2(Typography typography) {
        this.bodyLarge = new TextStyleHolder(typography.getBodyLarge());
        this.bodySmall = new TextStyleHolder(typography.getBodySmall());
        this.labelSmall = new TextStyleHolder(typography.getLabelSmall());
    }
}
