/*
 * Gathers settings for building a WorkDatabase instance: the context and name, lists of
 * auto-migration specs, callbacks and type converters, executors, flags and an open-helper
 * factory. addMigrations records the version numbers each migration touches and registers each
 * migration with the migrationContainer.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
	public final ArrayList autoMigrationSpecs;
	public final ArrayList callbacks;
	public final Context context;
	public final ArrayList typeConverters;
	public final LinkedHashSet migrations;
	/**
	 * Receives both the start and end version of every added migration, boxed as Integers; being a
	 * set, it stores a shared version only once.
	 */
	public final LinkedHashSet migrationStartVersions;
	public final wb0 workDatabaseClass;
	public final String name;
	/**
	 * Migrations are required unless a caller turns this off; the other boolean flags start false.
	 */
	public boolean requireMigration = true;
	public boolean allowMainThreadQueries;
	public Executor queryExecutor;
	public Executor transactionExecutor;
	public d13 openHelperFactory;
	public boolean rollbackOnFailure;
	public boolean multiInstanceInvalidation;
	public final rr0 migrationContainer = new rr0((byte) 2);

	public WorkDatabaseBuilder(Context context, String name) {
		this.migrations = new LinkedHashSet();
		this.migrationStartVersions = new LinkedHashSet();
		this.autoMigrationSpecs = new ArrayList();
		this.callbacks = new ArrayList();
		this.typeConverters = new ArrayList();
		this.workDatabaseClass = i63.a(WorkDatabase.class);
		this.context = context;
		this.name = name;
	}

	/**
	 * With the varargs form, calling addMigrations() with no arguments changes nothing.
	 */
	public final void addMigrations(hg2... newMigrations) {
		// Remember both ends of every migration's version range
		for (hg2 migration : newMigrations) {
			// Both ends are narrowed with (int) before boxing. Adding 3 to 4 and then 4 to 5
			// leaves the set as {3, 4, 5}, because 4 is already present.
			Integer startVersion = (int) migration.a;
			Set versions = this.migrationStartVersions;
			versions.add(startVersion);
			versions.add((int) migration.b);
		}
		// Registration works on a copy of the array, so a caller changing its array afterwards
		// does not change what is registered here.
		hg2[] copy = Arrays.copyOf(newMigrations, newMigrations.length);
		for (hg2 migration : copy) {
			this.migrationContainer.a(migration);
		}
	}
}
