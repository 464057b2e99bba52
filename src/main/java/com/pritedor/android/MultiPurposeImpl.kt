/*
 * Serves three roles that share the single mutable target field, each casting it to the type that
 * role needs. As a Hilt service-component builder, service() stores a Service in target and
 * build() then returns a component. As a component supplier, get() wraps target, cast to
 * HabitApplication, in an ApplicationContextModule and creates a singleton component from it. As a
 * JBox2D contact listener, it triggers a short, rate-limited vibration through a PhysicsBallView
 * held in target. The companion object creates and checks the Room schema of seven tables, and its
 * two methods must describe the same columns, keys and indices.
 */
package com.pritedor.android

import android.app.Service
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout



import app.habit.repository.AppSettings
import app.habit.ui.PhysicsBallView


import com.google.android.material.behavior.SwipeDismissBehavior
import com.pritedor.android.HabitApplication
import com.pritedor.android.ServiceBuilder
import com.pritedor.android.ServiceViewComponentImpl
import com.pritedor.android.SingletonComponentImpl




import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions










import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext


import org.jbox2d.callbacks.ContactImpulse
import org.jbox2d.callbacks.ContactListener
import org.jbox2d.collision.Manifold
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.contacts.Contact


import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase




import androidx.room.RoomOpenHelper


// Multi-purpose implementation; [tag] selects which role an instance plays and [target] holds its state.
class MultiPurposeImpl : ServiceBuilder, ComponentSupplier, ContactListener {
	@JvmField
	val tag: Int

	/**
	 * Holds whatever object the active role casts. beginContact needs a PhysicsBallView, build() a
	 * Service and get() a HabitApplication, and each `as` cast throws if target is null or of
	 * another type.
	 */
	@JvmField
	var target: Any? = null

	/**
	 * Takes the role's object directly, for example the PhysicsBallView that beginContact will
	 * cast.
	 */
	constructor(tag: Int, target: Any?) {
		this.tag = tag
		this.target = target
	}

	/**
	 * The flag is not stored, and target stays null until service() assigns it, so build() or
	 * get() called before that would fail at the cast.
	 */
	constructor(tag: Int, flag: Boolean) {
		this.tag = tag
	}

	/**
	 * Keeps the application context rather than the passed context, so the instance never holds a
	 * shorter-lived Activity. get() later casts this value to HabitApplication.
	 */
	constructor(context: Context) {
		tag = 6
		target = context.applicationContext
	}

	companion object {
		/**
		 * Runs the DDL statements in order, parents before children, so every REFERENCES clause
		 * names a table that already exists. IF NOT EXISTS makes a second run leave existing
		 * tables and indices alone. With foreign keys enforced, deleting a child profile cascades
		 * to its habits, rewards and wallet_txs, and deleting a habit cascades through
		 * habit_instances to habit_events.
		 */
		@JvmStatic
		fun createTables(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS `child_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT, `energy_balance` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER)")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_child_profiles_nickname` ON `child_profiles` (`nickname`)")
			database.execSQL("CREATE TABLE IF NOT EXISTS `habits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `period_type` TEXT NOT NULL, `target_days_per_week` INTEGER NOT NULL, `target_times_per_day` INTEGER NOT NULL, `energy_per_day` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `deleted_date` INTEGER, `created_at` INTEGER, FOREIGN KEY(`child_id`) REFERENCES `child_profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_habits_child_id` ON `habits` (`child_id`)")
			database.execSQL("CREATE TABLE IF NOT EXISTS `habit_instances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habit_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `progress_count` INTEGER NOT NULL, FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			// Being UNIQUE, this allows at most one habit_instances row per habit and date, so a
			// second insert for the same pair fails with a constraint error unless the insert
			// names a conflict strategy.
			database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_habit_instances_habit_id_date` ON `habit_instances` (`habit_id`, `date`)")
			database.execSQL("CREATE TABLE IF NOT EXISTS `habit_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habit_instance_id` INTEGER NOT NULL, `action` TEXT NOT NULL, `created_at` INTEGER, FOREIGN KEY(`habit_instance_id`) REFERENCES `habit_instances`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_habit_events_habit_instance_id_created_at` ON `habit_events` (`habit_instance_id`, `created_at`)")
			database.execSQL("CREATE TABLE IF NOT EXISTS `rewards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `cost_energy` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `deleted_date` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, FOREIGN KEY(`child_id`) REFERENCES `child_profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_rewards_child_id` ON `rewards` (`child_id`)")
			// ON DELETE RESTRICT blocks deleting a reward that still has redemptions, and so also
			// blocks a cascade from child_profiles that reaches such a reward.
			database.execSQL("CREATE TABLE IF NOT EXISTS `redemptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reward_id` INTEGER NOT NULL, `energy_spent` INTEGER NOT NULL, `status` TEXT NOT NULL, `created_at` INTEGER, `refunded_at` INTEGER, FOREIGN KEY(`reward_id`) REFERENCES `rewards`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_redemptions_reward_id` ON `redemptions` (`reward_id`)")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_redemptions_reward_id_created_at` ON `redemptions` (`reward_id`, `created_at`)")
			database.execSQL("CREATE TABLE IF NOT EXISTS `wallet_txs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `action` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_id` INTEGER NOT NULL, `related_tx_id` INTEGER, `created_at` INTEGER, FOREIGN KEY(`child_id`) REFERENCES `child_profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_wallet_txs_child_id_created_at` ON `wallet_txs` (`child_id`, `created_at`)")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_wallet_txs_source_type_source_id` ON `wallet_txs` (`source_type`, `source_id`)")
			database.execSQL("CREATE INDEX IF NOT EXISTS `index_wallet_txs_related_tx_id` ON `wallet_txs` (`related_tx_id`)")
			// This table holds the schema identity hash that Room compares when it opens the
			// database.
			database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
			// INSERT OR REPLACE on a fixed id keeps exactly one row. The stored hash has to change
			// whenever any table definition above changes, or Room will judge the schema
			// mismatched.
			database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5d3101c667f79d9cfd55f3117d7c3c8')")
		}

		/**
		 * Builds an expected TableInfo for each table, reads the actual one with TableInfo.read
		 * and compares the two with equals. The first mismatch returns false with a message
		 * showing both descriptions, so later tables go unchecked. Success (true, null) comes only
		 * after all seven tables match. Any edit to createTables needs the same edit here, or
		 * validation fails on the changed table.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun validateTables(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
			val childProfilesColumns = HashMap<String, TableInfo.Column>(6)
			// Column arguments are name, SQL type, not-null flag and primary-key position, then
			// default value and origin. Position 1 makes id the only key column, and 0 marks every
			// other column as outside the key.
			childProfilesColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			childProfilesColumns.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
			childProfilesColumns.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
			childProfilesColumns.put("energy_balance", TableInfo.Column("energy_balance", "INTEGER", true, 0, null, 1))
			childProfilesColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			childProfilesColumns.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1))
			val childProfilesForeignKeys = HashSet<TableInfo.ForeignKey>(0)
			val childProfilesIndices = HashSet<TableInfo.Index>(1)
			// Index arguments are name, unique flag, column list and sort orders. These must match
			// the CREATE INDEX statement, including ASC for each column.
			childProfilesIndices.add(TableInfo.Index("index_child_profiles_nickname", false, Arrays.asList("nickname"), Arrays.asList("ASC")))
			val childProfilesInfo = TableInfo("child_profiles", childProfilesColumns, childProfilesForeignKeys, childProfilesIndices)
			val childProfilesExisting = TableInfo.read(database, "child_profiles")
			// TableInfo.equals covers columns, foreign keys and indices together, so an extra
			// index in the database alone is enough to fail here.
			if (!childProfilesInfo.equals(childProfilesExisting)) {
				return RoomOpenHelper.ValidationResult(false, "child_profiles(com.pritedor.android.data.model.ChildProfile).\n Expected:\n" + childProfilesInfo + "\n Found:\n" + childProfilesExisting)
			}
			val habitsColumns = HashMap<String, TableInfo.Column>(12)
			habitsColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			habitsColumns.put("child_id", TableInfo.Column("child_id", "INTEGER", true, 0, null, 1))
			habitsColumns.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
			habitsColumns.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
			habitsColumns.put("period_type", TableInfo.Column("period_type", "TEXT", true, 0, null, 1))
			habitsColumns.put("target_days_per_week", TableInfo.Column("target_days_per_week", "INTEGER", true, 0, null, 1))
			habitsColumns.put("target_times_per_day", TableInfo.Column("target_times_per_day", "INTEGER", true, 0, null, 1))
			habitsColumns.put("energy_per_day", TableInfo.Column("energy_per_day", "INTEGER", true, 0, null, 1))
			habitsColumns.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, 1))
			habitsColumns.put("start_date", TableInfo.Column("start_date", "INTEGER", true, 0, null, 1))
			habitsColumns.put("deleted_date", TableInfo.Column("deleted_date", "INTEGER", false, 0, null, 1))
			habitsColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			val habitsForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			// ForeignKey arguments are referenced table, on-delete action, on-update action, local
			// columns and referenced columns. CASCADE and NO ACTION mirror the DDL for habits.
			habitsForeignKeys.add(TableInfo.ForeignKey("child_profiles", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("id")))
			val habitsIndices = HashSet<TableInfo.Index>(1)
			habitsIndices.add(TableInfo.Index("index_habits_child_id", false, Arrays.asList("child_id"), Arrays.asList("ASC")))
			val habitsInfo = TableInfo("habits", habitsColumns, habitsForeignKeys, habitsIndices)
			val habitsExisting = TableInfo.read(database, "habits")
			if (!habitsInfo.equals(habitsExisting)) {
				return RoomOpenHelper.ValidationResult(false, "habits(com.pritedor.android.data.model.Habit).\n Expected:\n" + habitsInfo + "\n Found:\n" + habitsExisting)
			}
			val habitInstancesColumns = HashMap<String, TableInfo.Column>(4)
			habitInstancesColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			habitInstancesColumns.put("habit_id", TableInfo.Column("habit_id", "INTEGER", true, 0, null, 1))
			habitInstancesColumns.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
			habitInstancesColumns.put("progress_count", TableInfo.Column("progress_count", "INTEGER", true, 0, null, 1))
			val habitInstancesForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			habitInstancesForeignKeys.add(TableInfo.ForeignKey("habits", "CASCADE", "NO ACTION", Arrays.asList("habit_id"), Arrays.asList("id")))
			val habitInstancesIndices = HashSet<TableInfo.Index>(1)
			// The unique flag is true here to match the UNIQUE index on (habit_id, date). A
			// non-unique index of the same name would not compare equal.
			habitInstancesIndices.add(TableInfo.Index("index_habit_instances_habit_id_date", true, Arrays.asList("habit_id", "date"), Arrays.asList("ASC", "ASC")))
			val habitInstancesInfo = TableInfo("habit_instances", habitInstancesColumns, habitInstancesForeignKeys, habitInstancesIndices)
			val habitInstancesExisting = TableInfo.read(database, "habit_instances")
			if (!habitInstancesInfo.equals(habitInstancesExisting)) {
				return RoomOpenHelper.ValidationResult(false, "habit_instances(com.pritedor.android.data.model.HabitInstance).\n Expected:\n" + habitInstancesInfo + "\n Found:\n" + habitInstancesExisting)
			}
			val habitEventsColumns = HashMap<String, TableInfo.Column>(4)
			habitEventsColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			habitEventsColumns.put("habit_instance_id", TableInfo.Column("habit_instance_id", "INTEGER", true, 0, null, 1))
			habitEventsColumns.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
			habitEventsColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			val habitEventsForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			habitEventsForeignKeys.add(TableInfo.ForeignKey("habit_instances", "CASCADE", "NO ACTION", Arrays.asList("habit_instance_id"), Arrays.asList("id")))
			val habitEventsIndices = HashSet<TableInfo.Index>(1)
			habitEventsIndices.add(TableInfo.Index("index_habit_events_habit_instance_id_created_at", false, Arrays.asList("habit_instance_id", "created_at"), Arrays.asList("ASC", "ASC")))
			val habitEventsInfo = TableInfo("habit_events", habitEventsColumns, habitEventsForeignKeys, habitEventsIndices)
			val habitEventsExisting = TableInfo.read(database, "habit_events")
			if (!habitEventsInfo.equals(habitEventsExisting)) {
				return RoomOpenHelper.ValidationResult(false, "habit_events(com.pritedor.android.data.model.HabitEvent).\n Expected:\n" + habitEventsInfo + "\n Found:\n" + habitEventsExisting)
			}
			val rewardsColumns = HashMap<String, TableInfo.Column>(9)
			rewardsColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			rewardsColumns.put("child_id", TableInfo.Column("child_id", "INTEGER", true, 0, null, 1))
			rewardsColumns.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
			rewardsColumns.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
			rewardsColumns.put("cost_energy", TableInfo.Column("cost_energy", "INTEGER", true, 0, null, 1))
			rewardsColumns.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, 1))
			rewardsColumns.put("deleted_date", TableInfo.Column("deleted_date", "INTEGER", false, 0, null, 1))
			rewardsColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			rewardsColumns.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1))
			val rewardsForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			rewardsForeignKeys.add(TableInfo.ForeignKey("child_profiles", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("id")))
			val rewardsIndices = HashSet<TableInfo.Index>(1)
			rewardsIndices.add(TableInfo.Index("index_rewards_child_id", false, Arrays.asList("child_id"), Arrays.asList("ASC")))
			val rewardsInfo = TableInfo("rewards", rewardsColumns, rewardsForeignKeys, rewardsIndices)
			val rewardsExisting = TableInfo.read(database, "rewards")
			if (!rewardsInfo.equals(rewardsExisting)) {
				return RoomOpenHelper.ValidationResult(false, "rewards(com.pritedor.android.data.model.Reward).\n Expected:\n" + rewardsInfo + "\n Found:\n" + rewardsExisting)
			}
			val redemptionsColumns = HashMap<String, TableInfo.Column>(6)
			redemptionsColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			redemptionsColumns.put("reward_id", TableInfo.Column("reward_id", "INTEGER", true, 0, null, 1))
			redemptionsColumns.put("energy_spent", TableInfo.Column("energy_spent", "INTEGER", true, 0, null, 1))
			redemptionsColumns.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
			redemptionsColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			redemptionsColumns.put("refunded_at", TableInfo.Column("refunded_at", "INTEGER", false, 0, null, 1))
			val redemptionsForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			// RESTRICT must stay in step with the redemptions DDL, or every open reports a
			// mismatch for this table.
			redemptionsForeignKeys.add(TableInfo.ForeignKey("rewards", "RESTRICT", "NO ACTION", Arrays.asList("reward_id"), Arrays.asList("id")))
			val redemptionsIndices = HashSet<TableInfo.Index>(2)
			redemptionsIndices.add(TableInfo.Index("index_redemptions_reward_id", false, Arrays.asList("reward_id"), Arrays.asList("ASC")))
			redemptionsIndices.add(TableInfo.Index("index_redemptions_reward_id_created_at", false, Arrays.asList("reward_id", "created_at"), Arrays.asList("ASC", "ASC")))
			val redemptionsInfo = TableInfo("redemptions", redemptionsColumns, redemptionsForeignKeys, redemptionsIndices)
			val redemptionsExisting = TableInfo.read(database, "redemptions")
			if (!redemptionsInfo.equals(redemptionsExisting)) {
				return RoomOpenHelper.ValidationResult(false, "redemptions(com.pritedor.android.data.model.Redemption).\n Expected:\n" + redemptionsInfo + "\n Found:\n" + redemptionsExisting)
			}
			val walletTxsColumns = HashMap<String, TableInfo.Column>(8)
			walletTxsColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
			walletTxsColumns.put("child_id", TableInfo.Column("child_id", "INTEGER", true, 0, null, 1))
			walletTxsColumns.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null, 1))
			walletTxsColumns.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
			walletTxsColumns.put("source_type", TableInfo.Column("source_type", "TEXT", true, 0, null, 1))
			walletTxsColumns.put("source_id", TableInfo.Column("source_id", "INTEGER", true, 0, null, 1))
			walletTxsColumns.put("related_tx_id", TableInfo.Column("related_tx_id", "INTEGER", false, 0, null, 1))
			walletTxsColumns.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
			val walletTxsForeignKeys = HashSet<TableInfo.ForeignKey>(1)
			walletTxsForeignKeys.add(TableInfo.ForeignKey("child_profiles", "CASCADE", "NO ACTION", Arrays.asList("child_id"), Arrays.asList("id")))
			// The set is sized for three indices, matching the three CREATE INDEX statements for
			// wallet_txs.
			val walletTxsIndices = HashSet<TableInfo.Index>(3)
			walletTxsIndices.add(TableInfo.Index("index_wallet_txs_child_id_created_at", false, Arrays.asList("child_id", "created_at"), Arrays.asList("ASC", "ASC")))
			walletTxsIndices.add(TableInfo.Index("index_wallet_txs_source_type_source_id", false, Arrays.asList("source_type", "source_id"), Arrays.asList("ASC", "ASC")))
			walletTxsIndices.add(TableInfo.Index("index_wallet_txs_related_tx_id", false, Arrays.asList("related_tx_id"), Arrays.asList("ASC")))
			val walletTxsInfo = TableInfo("wallet_txs", walletTxsColumns, walletTxsForeignKeys, walletTxsIndices)
			val walletTxsExisting = TableInfo.read(database, "wallet_txs")
			if (!walletTxsInfo.equals(walletTxsExisting)) {
				return RoomOpenHelper.ValidationResult(false, "wallet_txs(com.pritedor.android.data.model.WalletTx).\n Expected:\n" + walletTxsInfo + "\n Found:\n" + walletTxsExisting)
			}
			// Reached only when every table matched its expected description.
			return RoomOpenHelper.ValidationResult(true, null)
		}
	}

	/**
	 * Reacts only to pairs of one STATIC and one DYNAMIC body, in either fixture order.
	 * Dynamic-dynamic and kinematic contacts do nothing, and the target cast happens only after
	 * that test passes. The haptic setting is checked before the time gate, so while it is off
	 * lastTime is not updated. Example: with lastTime 1000, a contact at 1250 is skipped because
	 * 250 < 300, and one at 1300 vibrates and sets lastTime to 1300.
	 */
	override fun beginContact(contact: Contact) {
		val bodyA = contact.fixtureA.body
		val bodyB = contact.fixtureB.body
		val typeA = bodyA.type
		if ((typeA == BodyType.STATIC && bodyB.type == BodyType.DYNAMIC) || (bodyA.type == BodyType.DYNAMIC && bodyB.type == BodyType.STATIC)) {
			val ballView = target as PhysicsBallView
			if (AppSettings.hapticEnabled.value) {
				val timeMillis = System.currentTimeMillis()
				if (timeMillis - ballView.lastTime >= 300L) {
					ballView.lastTime = timeMillis
					val vibrator = ballView.vibrator
					if (vibrator != null) {
						// Issues a 10 ms one-shot vibration, where -1 is
						// VibrationEffect.DEFAULT_AMPLITUDE. With no vibrator the timestamp is
						// still updated, so the 300 ms gate applies either way.
						vibrator.vibrate(VibrationEffect.createOneShot(10L, -1))
					}
				}
			}
		}
	}

	/**
	 * service() must have stored the Service first; checkBuilderRequirement checks that before a component is
	 * built.
	 */
	override fun build(): ServiceComponent {
		Preconditions.checkBuilderRequirement(target as Service, Service::class.java)
		// Each call constructs a new component instance.
		return ServiceViewComponentImpl()
	}

	/**
	 * Separation of bodies needs no response. Only the start of a contact triggers feedback.
	 */
	override fun endContact(contact: Contact) {
	}

	fun onReset() {
	}

	/**
	 * The ContactListener interface requires this callback, and impulse values are not needed for
	 * the vibration.
	 */
	override fun postSolve(
		contact: Contact,
		impulse: ContactImpulse,
	) {
	}

	/**
	 * Left empty, so contacts are solved exactly as JBox2D computes them.
	 */
	override fun preSolve(
		contact: Contact,
		oldManifold: Manifold,
	) {
	}

	/**
	 * Each call creates a new SingletonComponentImpl from a fresh module, so keeping one shared
	 * component is up to the code that calls get(). It throws if target is not a HabitApplication,
	 * as can happen with the two-argument constructors.
	 */
	override fun get(): Any {
		val module = ApplicationContextModule(target as HabitApplication)
		return SingletonComponentImpl(module)
	}

	/**
	 * Replaces target with the given Service and returns this builder, so the call chains into
	 * build(). It has to be called before build(), whose cast and builder check need the Service
	 * in place.
	 */
	override fun service(service: Service): ServiceComponentBuilder {
		target = service
		return this
	}
}
