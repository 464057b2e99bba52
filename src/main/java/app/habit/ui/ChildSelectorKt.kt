/*
 * Renders a picker of child avatars and a bottom-sheet confirm dialog with a cancel/save button
 * pair. ChildSelectionScreen centres ChildList, which marks the child whose id matches
 * selectedChild and reports every avatar tap through onChildSelected. ConfirmDialog gets its two
 * button styles from createStylePair, shows a title and caller content in a scrolling column, and
 * overlays a gradient footer holding DualActionRow. DualActionRow splits the width by weight
 * between two LabeledItem buttons. The top-level values are palette, spacing and type constants,
 * some of which these composables read.
 */
package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile

/**
 * Several constants are aliases of others (selectedBorderColor is primaryColor,
 * secondaryContainerColor is secondaryColor, boldFontWeight is regularFontWeight), so changing the
 * source value changes the alias too.
 */
val lightGrayColor = Color(0xFFEC5B13)
val errorColor = Color(0xFFF97316)
val highlightColor = Color(0xFFF8F6F6)
val whiteColor = Color.White
val primaryColor = Color(0xFF0F172A)
val secondaryColor = Color(0xFF334155)
val selectedBorderColor = primaryColor
val secondaryContainerColor = secondaryColor
val outlineColor = Color(0xFF64748B)
val outlineVariantColor = Color(0xFF64748B)
val surfaceColor = Color(0xFFCBD5E1)
val backgroundColor = Color(0xFFE2E8F0)
val dividerColor = Color(0xFFF1F5F9)
val cardColor = Color(0xFFFFDF33)
val scrimColor = Color(0x66221910)
val spacingMedium = 16.dp
/**
 * Applies 24.dp on all four sides of the picker's outer row.
 */
val dialogPadding = PaddingValues(24.dp)
val titleTextStyle: FontFamily = FontFamily.Default
val fontSizeLarge = 20.sp
val fontSizeMedium = 18.sp
val regularFontWeight = FontWeight.Bold
val boldFontWeight = regularFontWeight
val spacingSmall = 12.dp

@Composable
fun ChildSelectionScreen(
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    onChildSelected: (ChildProfile) -> Unit
) {
    // The full-width outer row centres the inner row, so a short list of avatars sits in the
    // middle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dialogPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 16.dp spacing only separates this row's direct children, and ChildList emits a
        // single Row, so the gaps between avatars come from ChildList's own 12.dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ChildList(children, selectedChild, onChildSelected)
        }
    }
}

@Composable
fun ChildList(
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    onChildSelected: (ChildProfile) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        children.forEach { child ->
            val isSelected = selectedChild?.let { child.id == it.id } == true
            if (isSelected) {
                // The click handler sits on the wrapper, so tapping the badge also selects.
                // Tapping the already selected child still calls onChildSelected.
                Box(
                    modifier = Modifier.clickable { onChildSelected(child) }
                ) {
                    // The selected avatar is 48.dp against 40.dp for the others, so the row grows
                    // to the selected item's height.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(lightGrayColor.copy(alpha = 0.2f))
                            .border(2.dp, lightGrayColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = avatarEmoji(child.avatar),
                            fontSize = 24.sp
                        )
                    }
                    // Nickname badge overlapping the avatar's bottom-end corner
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(4.dp, 4.dp)
                            .background(lightGrayColor, RoundedCornerShape(999.dp))
                            .border(2.dp, Color.White, RoundedCornerShape(999.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // take(3) keeps at most the first three chars; shorter nicknames show
                        // whole, and an empty one leaves a badge with only its padding.
                        Text(
                            text = child.nickname.take(3),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            } else {
                // alpha comes before clip and background, so the whole circle draws at 60%
                // opacity. clickable comes after clip, so the ripple stays inside the circle.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .alpha(0.6f)
                        .clip(CircleShape)
                        .background(backgroundColor)
                        .clickable { onChildSelected(child) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = avatarEmoji(child.avatar),
                        fontSize = 20.sp
                    )
                }
            }
        }
    }
}

/**
 * The left style has fixed colours and a border; the right style uses the caller's colour, a 30%
 * alpha shadow and 8.dp elevation. The left style passes no elevation or shadow colour, so whether
 * it casts a shadow depends on the DualActionButtonStyle defaults and the check in LabeledItem.
 */
fun createStylePair(color: Color): DualActionButtonPairStyle {
    return DualActionButtonPairStyle(
        DualActionButtonStyle(
            backgroundColor = Color(0xFFFEF2F2),
            borderColor = Color(0xFFFEE2E2),
            contentColor = Color(0xFFDC2626)
        ),
        DualActionButtonStyle(
            backgroundColor = color,
            contentColor = Color.White,
            shadowColor = color.copy(alpha = 0.3f),
            elevation = 8.dp
        )
    )
}

/**
 * The default button texts are resolved from string resources during composition. color follows
 * the defaulted parameters, so a caller passing it positionally must also pass both texts;
 * otherwise it is given by name.
 */
@Composable
fun ConfirmDialog(
    title: String,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    cancelText: String = stringResource(R.string.common_cancel),
    saveText: String = stringResource(R.string.common_save),
    color: Color,
    content: @Composable ColumnScope.() -> Unit
) {
    // Rebuilt on each recomposition because it is not remembered.
    val stylePair = createStylePair(color)
    // Full-screen scrim: a tap anywhere outside the sheet calls onCancel. indication = null with
    // its own interaction source means no ripple is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99172554))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onCancel() }
    ) {
        // The sheet is anchored to the bottom and sized by its content, with only the top corners
        // rounded.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White)
                // Swallows taps on the sheet so they don't reach the dismissing scrim
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            // This wrapper exists so the inner column can use ColumnScope.weight. With fill =
            // false, the content shrinks and scrolls when taller than the space but does not
            // stretch when short.
            Column {
                // Bottom padding is the navigation bar inset plus 96.dp, so the last content can
                // scroll up from under the overlaid footer. For example, a 48.dp inset gives
                // 144.dp.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp)
                        .padding(
                            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 96.dp
                        )
                ) {
                    // selectedBorderColor is an alias of primaryColor.
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 24.dp),
                        color = selectedBorderColor,
                        fontSize = fontSizeLarge,
                        fontWeight = regularFontWeight,
                        fontFamily = titleTextStyle,
                        textAlign = TextAlign.Center
                    )

                    // Caller content runs in this scrolling ColumnScope, directly below the title.
                    content()
                }
            }

            // A later child of the same Box, so it draws over the bottom of the scrolling column.
            // The gradient runs from transparent to white, fading content that scrolls beneath it.
            // Its bottom padding adds the navigation bar inset to keep the buttons above the
            // system bar.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = 0f),
                                Color.White.copy(alpha = 0.9f),
                                Color.White
                            )
                        )
                    )
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp,
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 24.dp
                    )
            ) {
                // Cancel is on the left and save on the right, using the default 1:2 weights.
                DualActionRow(
                    leftText = cancelText,
                    onLeftClick = onCancel,
                    rightText = saveText,
                    onRightClick = onSave,
                    leftStyle = stylePair.leftStyle,
                    rightStyle = stylePair.rightStyle
                )
            }
        }
    }
}

/**
 * The 12.dp gap is taken out first and the rest is split by weight. In a 312.dp row with weights 1
 * and 2, the remaining 300.dp gives 100.dp and 200.dp. Compose's weight requires both values to be
 * greater than zero.
 */
@Composable
fun DualActionRow(
    leftText: String,
    onLeftClick: () -> Unit,
    rightText: String,
    onRightClick: () -> Unit,
    leftStyle: DualActionButtonStyle,
    rightStyle: DualActionButtonStyle,
    modifier: Modifier = Modifier,
    leftIcon: ImageVector? = null,
    rightIcon: ImageVector? = null,
    leftWeight: Float = 1f,
    rightWeight: Float = 2f
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Modifier.weight is only available in RowScope, so it is built here and passed down;
        // LabeledItem chains its own modifiers onto it.
        LabeledItem(leftText, onLeftClick, leftStyle, Modifier.weight(leftWeight), leftIcon)
        LabeledItem(rightText, onRightClick, rightStyle, Modifier.weight(rightWeight), rightIcon)
    }
}

@Composable
fun LabeledItem(
    text: String,
    onClick: () -> Unit,
    style: DualActionButtonStyle,
    modifier: Modifier,
    icon: ImageVector?
) {
    // One shape is shared by shadow, clip and border, so all three follow the same 12.dp corners.
    val shape = RoundedCornerShape(spacingSmall)
    // Order matters here. The shadow comes before clip so it is drawn outside the clipped area,
    // the border follows the background so it is painted on top, and clickable comes last so its
    // ripple is clipped to the shape.
    Box(
        modifier = modifier
            .height(56.dp)
            .then(
                if (style.elevation > 0.dp && style.shadowColor != Color.Unspecified) {
                    Modifier.shadow(
                        elevation = style.elevation,
                        shape = shape,
                        ambientColor = style.shadowColor,
                        spotColor = style.shadowColor
                    )
                } else {
                    Modifier
                }
            )
            .clip(shape)
            .background(style.backgroundColor)
            .then(
                if (style.borderColor != Color.Unspecified) {
                    Modifier.border(width = 1.dp, color = style.borderColor, shape = shape)
                } else {
                    Modifier
                }
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon the text is centred alone, because the 8.dp spacing applies only
            // between children that are present.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = style.contentColor
                )
            }
            // The label shares contentColor with the icon tint, so both change together per style.
            Text(text, color = style.contentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
