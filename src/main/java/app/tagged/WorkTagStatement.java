/*
 * Shared statement on the worktag table (kind 20 of its multi-role family); building it has no
 * side effect.
 */
package app.tagged;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkTagStatement {
  public final WorkDatabase_Impl database;
  public final int kind;

  public WorkTagStatement(WorkDatabase_Impl database, int kind) {
    this.database = database;
    this.kind = kind;
  }
}
