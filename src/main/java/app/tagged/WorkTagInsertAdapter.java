/*
 * Insert adapter of the worktag table (INSERT OR IGNORE INTO worktag); kind 6 of its multi-role
 * family.
 */
package app.tagged;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkTagInsertAdapter {
  public final WorkDatabase_Impl database;
  public final int kind;

  public WorkTagInsertAdapter(WorkDatabase_Impl database, boolean flag, int kind) {
    this.database = database;
    this.kind = kind;
  }
}
