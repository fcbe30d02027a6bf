/*
 * Renders a help page of numbered question-and-answer entries. UserHelpScreen lays a card over a
 * top background image, and UserHelpBody inside that card pairs a search box with a paged list
 * read from UserHelpViewModel.helpList. UserHelpItem draws each entry. The search text lives only
 * in UserHelpBody: SearchField reports edits, clears and search requests back to it, and a search
 * hands the text to searchHelp before refreshing the paged items. Each item keeps its own saveable
 * flags for the long-answer toggle and for the image-and-detail section, so entries expand
 * independently of one another.
 */
package ui.userhelp

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

import widget.RefreshList
import widget.UrlImage

@Composable
fun UserHelpScreen(
    navCtrl: e4.w_2, scaffoldState: ScaffoldState, mainVM: GxybMainViewModel,
    userHelpVM: UserHelpViewModel = hiltViewModel(),
) {
    // The Box stacks its children, so the image is drawn first and the Column is drawn on top of
    // it. The empty Spacer gets 50dp of padding above and below, which makes a 100dp gap, so the
    // card starts 100dp down and overlaps the lower part of the image.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Image(
            painter = painterResource(R.mipmap.gxyb_userhelp_top_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.a
        )
        Column {
            Spacer(modifier = Modifier.padding(vertical = 50.dp))
            Card(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                RoundedCornerShape(10.dp),
                Color.White,
                elevation = 10.dp,
            ) {
                UserHelpBody(userHelpVM)
            }
        }
    }
}

@Composable
fun UserHelpBody(userHelpVM: UserHelpViewModel) {
    LaunchedEffect(Unit) { }

    // This one paging handle is used both for refreshing after a search and for feeding
    // RefreshList, so both act on the same item set.
    val helpItems = userHelpVM.helpList.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
    ) {
        // This uses plain remember rather than rememberSaveable, unlike the per-item expand flags,
        // so typed text is not put into saved instance state.
        var searchText by remember { mutableStateOf("") }
        Spacer(modifier = Modifier.padding(vertical = 3.dp))

        // searchHelp runs before refresh, so the refresh is requested only after the view model
        // has the new text. onClear only empties the field and starts no search, so the list keeps
        // the results of the last search until the next one.
        SearchField(
            value = searchText,
            onValueChange = { searchText = it },
            onClear = { searchText = "" },
            onSearch = {
                userHelpVM.searchHelp(searchText)
                helpItems.refresh()
            },
        )
        Spacer(modifier = Modifier.padding(vertical = 13.dp))

        RefreshList(helpItems) {
            // index is the zero-based position in the paged list and is used only for the visible
            // numbering in UserHelpItem.
            itemsIndexed(helpItems) { index, item ->
                UserHelpItem(index, item, userHelpVM)
            }
        }
    }

}

@Composable
fun UserHelpItem(index: Int, item: UserHelpInfo?, userHelpVM: UserHelpViewModel) {
    // Both flags start collapsed and use rememberSaveable, so they are restored when the saved
    // state of this composition is restored.
    var isMoreExpanded by rememberSaveable { mutableStateOf(false) }
    var isGraphicExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .animateContentSize(),
    ) {
        Row {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(start = 0.dp, end = 5.dp)
            ) {
                // The number shown is index + 1, so the first entry reads "1. 问:".
                Text(
                    text = "${index + 1}. 问:",
                    modifier = Modifier
                        .background(Color.White)
                        .padding(0.dp),
                    color = Color(0xFF3B71E8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.g,
                    textAlign = TextAlign.Center,
                )
            }
            Box(
                modifier = Modifier
                    .background(Color(0xFF3CA0F6))
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                contentAlignment = Alignment.e,
            ) {
                Text(
                    text = "${item?.question}",
                    modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.g,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // This starts false and is set only by the onTextLayout callback below. The toggle row
        // therefore appears only after a layout of the answer reports more than three lines or
        // visual overflow.
        var canExpand by rememberSaveable { mutableStateOf(false) }
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        Text(
            text = "${item?.answer}",
            modifier = Modifier.animateContentSize(),
            color = Color(0xFF666666),
            fontSize = 11.sp,
            fontWeight = FontWeight.e,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isMoreExpanded) Int.MAX_VALUE else 3,
            // the expand toggle is only needed when the answer does not fit in three lines
            onTextLayout = {
                canExpand = it.lineCount > 3 || it.hasVisualOverflow
            }
        )
        // The weighted Spacer swaps sides with the state. While collapsed it comes before the
        // toggle and pushes it to the right end of the row. While expanded it comes after the
        // toggle and leaves it at the left.
        if (canExpand) {
            // 展开更多行
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!isMoreExpanded) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                Text(
                    text = if (isMoreExpanded) "收起更多" else "展开更多",
                    modifier = Modifier.clickable { isMoreExpanded = !isMoreExpanded },
                    color = Color(0xFF3B71E8),
                    fontSize = 11.sp,
                )
                // 对于展开更多的箭头， 从0度到180度
                val moreArrowRotation by animateFloatAsState(
                    if (isMoreExpanded) 180f else 0f,
                )
                // The arrow has its own click handler that flips the same flag as the text beside
                // it, so tapping either one toggles the answer. The rotation animates between 0
                // and 180 degrees, so the arrow turns over when the answer is expanded.
                Image(
                    painter = painterResource(R.mipmap.icon_gxyb_userhelp_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = moreArrowRotation)
                        .padding(5.dp)
                        .size(12.5.dp, 12.5.dp)
                        .clickable { isMoreExpanded = !isMoreExpanded },
                    contentScale = ContentScale.b
                )
                if (isMoreExpanded) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // The section appears if either field is non-empty. For example, with an empty imageUrl
        // and a non-empty detail, the button is shown and expanding it reveals only the detail
        // text.
        if (!item?.imageUrl.isNullOrEmpty() || !item?.detail.isNullOrEmpty()) {
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // The image and the detail are each checked again on their own, so a missing part is
            // skipped instead of leaving an empty slot.
            if (isGraphicExpanded) {
                if (!item?.imageUrl.isNullOrEmpty()) {
                    UrlImage("${item?.imageUrl}")
                }
                if (!item?.detail.isNullOrEmpty()) {
                    Text(
                        text = "${item?.detail}",
                        color = Color(0xFF666666),
                        fontSize = 11.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // The click handler sits on the whole bordered row, so it also covers the arrow, which
            // has no handler of its own here. clickable comes before border and padding, so the
            // tap area includes the padded pill.
            Row(
                modifier = Modifier
                    .clickable { isGraphicExpanded = !isGraphicExpanded }
                    .background(Color.White)
                    .border(1.dp, Color(0xFF3B71E8), RoundedCornerShape(17.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (isGraphicExpanded) "收起图文" else "图文解析",
                    color = Color(0xFF3B71E8),
                    fontSize = 11.sp,
                )
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                // 图文解析的箭头， 从0度到180度
                val graphicArrowRotation by animateFloatAsState(
                    if (isGraphicExpanded) 180f else 0f,
                )
                Image(
                    painter = painterResource(R.mipmap.icon_gxyb_userhelp_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = graphicArrowRotation)
                        .padding(0.dp)
                        .size(12.5.dp, 12.5.dp),
                    contentScale = ContentScale.b
                )
            }
        }
        // A 20dp vertical padding on an empty Spacer leaves a 40dp gap under each entry.
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
    }
}

/**
 * This field holds no state of its own. The caller supplies the value and receives each change,
 * clear and search request through the lambdas.
 */
@Composable
fun SearchField(
    value: String, onValueChange: (String) -> Unit, onClear: () -> Unit, onSearch: () -> Unit
) {
    // The keyboard's Search action and the trailing search icon both call onSearch, so the two
    // ways of searching act the same. singleLine keeps the input on one line.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 5.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .height(35.dp)
                    .padding(start = 0.dp)
                    .border(1.dp, Color(0xFFDBDBDB), RoundedCornerShape(17.dp)),
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.d,
                ) {
                    // The placeholder appears only while the value is exactly empty. It sits in
                    // the same Box as innerTextField, so the cursor and typed text are drawn over
                    // the same spot.
                    if (value == "") {
                        Text(
                            text = "请输入关键字搜索",
                            color = Color(0xFF999999),
                            fontSize = 14.sp,
                        )
                    }
                    innerTextField()
                }
                Row(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This first trailing icon calls onClear, which in UserHelpBody only resets
                    // the text.
                    Icon(
                        imageVector = j0.c_2.a(),
                        contentDescription = null,
                        modifier = Modifier.clickable { onClear() },
                        tint = Color.b
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    // This second trailing icon calls onSearch directly, the same as the keyboard
                    // action.
                    Icon(
                        imageVector = j0.f_2.a(),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSearch() },
                        tint = Color(0xFF999999)
                    )
                }
                // A horizontal padding of 6dp on each side of an empty Spacer leaves 12dp between
                // the icons and the right edge of the border.
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        },
    )
}
