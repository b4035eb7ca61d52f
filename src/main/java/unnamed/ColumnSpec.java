package unnamed;

/**
 * One column added to an existing table when the database opens: table, column name and SQL type
 * (with its default), as listed in DatabaseSchema.colums.
 */
public final class ColumnSpec {
    public final String table;
    public final String column;
    public final String type;

    public ColumnSpec(String table, String column, String type) {
        this.table = table;
        this.column = column;
        this.type = type;
    }

    @Override
    public String toString() {
        return table + "." + column + " " + type;
    }
}
