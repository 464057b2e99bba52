/*
 * Supplies the SQL text for one of several update and delete statements on a shared statement
 * base. The kind given at construction chooses the statement, and since kind is final an instance
 * returns the same text on every call.
 */
package app.data.query;

import com.pritedor.android.data.db.AppDatabase;


public final class HabitStatementQuery extends SharedSQLiteStatement {

    public final int kind;

    /**
     * Callers bind the ? parameters of the chosen text in left-to-right order.
     */
    public HabitStatementQuery(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    // Returns the SQL of the statement selected by kind.
    @Override
    public final String createQuery() {

        // Kinds 0 to 6 map to their own statements. Any other value, negative ones included,
        // returns the same energy_balance increment as kind 1.
        switch (kind) {
            case 0:
                return "UPDATE habit_instances SET progress_count = ? WHERE id = ?";
            case 1:
                // The bound amount is added to the stored balance: a balance of 10 with 5 bound
                // becomes 15, and with -3 bound it becomes 7.
                return "UPDATE child_profiles SET energy_balance = energy_balance + ? WHERE id = ?";
            case 2:
                // Removes the redemptions of every reward belonging to the bound child id through
                // a subquery. The rewards themselves are left in place.
                return "DELETE FROM redemptions WHERE reward_id IN (SELECT id FROM rewards WHERE child_id = ?)";
            case 3:
                return "DELETE FROM child_profiles WHERE id = ?";
            case 4:
                // Matches only rows whose deleted_date IS NULL, so an edit aimed at an already
                // deleted habit changes no rows.
                return "\n        UPDATE habits\n        SET title = ?,\n            icon = ?,\n            period_type = ?,\n            target_days_per_week = ?,\n            target_times_per_day = ?,\n            energy_per_day = ?\n        WHERE id = ?\n          AND deleted_date IS NULL\n        ";
            case 5:
                // A soft delete: it sets is_active to 0 and stamps deleted_date instead of
                // removing the row, and it skips habits that already have a deleted_date.
                return "\n        UPDATE habits\n        SET is_active = 0,\n            deleted_date = ?\n        WHERE id = ?\n          AND deleted_date IS NULL\n        ";
            case 6:
                return "UPDATE redemptions SET status = ?, refunded_at = ? WHERE id = ?";
            default:
                return "UPDATE child_profiles SET energy_balance = energy_balance + ? WHERE id = ?";
        }
    }
}
