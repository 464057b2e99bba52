/*
 * Defines the home screen's three tabs and their bottom bar. homeTabRoutes holds the routes and
 * homeTabs the matching labels and icons, in the same order, so one index names the same tab in
 * both lists. HomeBottomBar only draws the tabs and reports taps. The caller keeps selectedTab and
 * must pass the new index back before the highlight moves.
 */
package app.habit.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pritedor.android.R

/** The three home tabs in bottom-bar order: habit list, reward shop, statistics. */
val homeTabRoutes: List<TabRoute> = listOf(TabRoute.first, TabRoute.second, TabRoute.third)

/**
 * Reads string resources, so it must be called during composition. Its order matches homeTabRoutes
 * index for index.
 */
@Composable
fun homeTabs(): List<TabItem> = listOf(
    TabItem(stringResource(R.string.main_tab_habits), Icons.Filled.CheckCircle),
    TabItem(stringResource(R.string.main_tab_exchange), Icons.Filled.ShoppingCart),
    TabItem(stringResource(R.string.main_tab_statistics), Icons.Filled.BarChart),
)

/** The home bottom bar; selectedTab indexes tabs, and a tap reports the tapped index. */
@Composable
fun HomeBottomBar(tabs: List<TabItem>, selectedTab: Int, onTabSelected: (Int) -> Unit) {
    // An item is highlighted when its index equals selectedTab, so an index outside the list, such
    // as -1, highlights none. Selected items use lightGrayColor, with the indicator at 12% of it.
    NavigationBar(containerColor = Color.White) {
        tabs.forEachIndexed { index, tab ->
            NavigationBarItem(
                selected = index == selectedTab,
                onClick = { onTabSelected(index) },
                icon = { Icon(tab.icon, contentDescription = null) },
                label = { Text(tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = lightGrayColor,
                    selectedTextColor = lightGrayColor,
                    indicatorColor = lightGrayColor.copy(alpha = 0.12f),
                ),
            )
        }
    }
}
