/*
 * Lazy creator of database-backed stores: execute builds a new store over the held
 * WorkDatabase_Impl, and kind chooses which store type.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseDaoFactory implements Task {
    public final byte kind;
    public final WorkDatabase_Impl database;

    public WorkDatabaseDaoFactory(WorkDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object execute() {
        byte arg = kind;
        WorkDatabase_Impl database = this.database;
        switch (arg) {
            case 0: {
                return new WorkSpecStore(database);
            }
            case 1: {
                return new DependencyStore(database);
            }
            case 2: {
                return new WorkTagStore(database);
            }
            case 3: {
                return new ConfigHolder(database);
            }
            case 4: {
                return new DbHolder(database);
            }
            case 5: {
                return new WorkProgressStore(database);
            }
            // Kinds 0 to 5 map to fixed store types, and any other byte, including negatives,
            // yields a PreferenceStore. Each call creates a fresh instance rather than reusing
            // one.
            default: {
                return new PreferenceStore(database);
            }
        }
    }
}
