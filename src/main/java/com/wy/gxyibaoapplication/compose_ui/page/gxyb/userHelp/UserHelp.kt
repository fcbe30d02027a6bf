/*
 * Shows a searchable, paged list of question-and-answer help entries in a white card that sits
 * over a cropped header image. UserHelp lays out the backdrop and the card. DataContentView
 * collects the view model's paging flow into lazy items and keeps the search text; a search hands
 * both the text and that same items object to the view model. Each entry is drawn by userHelpMenu,
 * which keeps its own saved expand flags for the answer and the step section. customSearchEdit is
 * the search field placed in the card; searchEdit offers the same callbacks on a Material
 * TextField.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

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
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.material.ScaffoldState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.LoadHtmlView
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList

/**
 * Top-level help screen; uhVM falls back to a Hilt-provided view model when the caller passes
 * none, and only uhVM is read in this body.
 */
@Composable
fun UserHelp(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    mainVM: GxybMainViewModel,
    uhVM: UserHelpViewModel = hiltViewModel()
) {
    // Box stacks its children, so the Column declared after the Image is drawn on top of it rather
    // than below it.
    Box(Modifier.fillMaxSize()) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.mipmap.gxyb_userhelp_top_background),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(Modifier) {
            // Vertical padding of 50dp on each side gives an empty spacer 100dp tall, which pushes
            // the card down so the top of the header image stays visible.
            Spacer(modifier = Modifier.padding(vertical = 50.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                elevation = 10.dp
            ) {
                DataContentView(uhVM)
            }
        }
    }
}
/**
 * Binds the search box and the refreshable list to the same view model and the same paging items.
 */
@Composable
private fun DataContentView(uhVM:UserHelpViewModel){
    val userHelpList = uhVM.userHelpPagingList
    LaunchedEffect(Unit){
    }
    // collectAsLazyPagingItems turns the paging flow into items that recompose as pages load; this
    // one instance feeds both the list and the search call.
    val items = userHelpList.collectAsLazyPagingItems()
    Column(Modifier
        .fillMaxWidth()
        .padding(18.dp)) {
        // Plain remember, unlike the rememberSaveable flags in each row, so the typed text is not
        // restored after the activity is recreated.
        var searchText by remember { mutableStateOf("") }
        Spacer(modifier = Modifier.padding(vertical = 3.dp))
        // Clearing only empties the local text and starts no search; a search runs only from the
        // search icon or the keyboard action, with whatever text is present then.
        customSearchEdit(
            text = searchText,
            onValueChanged = {
                searchText = it
            }, onDeleteClick = {
                searchText = ""
            }, searchClick = {
                uhVM.getUserHelpDataBySearch(searchText,items)
            })
        Spacer(modifier = Modifier.padding(vertical = 13.dp))
        // itemsIndexed supplies the index used for numbering; the item can be null, so
        // userHelpMenu takes a nullable UserHelpData.
        SwipeRefreshList(items){
            itemsIndexed(items = items,
                itemContent = { index, item -> userHelpMenu(index, item, uhVM) })
        }
    }
}



/**
 * Draws one entry: a numbered question label, the answer limited to three lines with an expand
 * toggle, and an optional step section opened by a bordered button.
 */
@Composable
internal fun userHelpMenu(
    index: Int,
    data: UserHelpData?,
    uhVM: UserHelpViewModel?
) {
    // rememberSaveable keeps both flags through recreation, and through the row leaving and
    // re-entering the lazy list.
    var answerExpanded by rememberSaveable { mutableStateOf(false) }
    var stepExpanded by rememberSaveable { mutableStateOf(false) }


    Column(
        Modifier.animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Box(
                Modifier
                    .background(Color.White)
                    .padding(start = 0.dp, end = 5.dp)
            ) {
                // Numbering is one-based: index 0 shows "1. 问:".
                Text(
                    text = "${index + 1}. 问:",
                    Modifier
                        .background(Color.White)
                        .padding(0.dp),
                    color = Color(0xFF3B71E8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Box(
                Modifier
                    .background(Color(0xFF3CA0F6))
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                // Kotlin's toString on a nullable value yields the text "null" when data or its
                // question is null, and that text is what gets shown.
                Text(
                    text = data?.question.toString(),
                    Modifier.padding(start = 6.dp, 0.dp, 6.dp, 0.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            }
        }
        // Set by the answer's layout callback and never reset to false, so once the answer has
        // been cut off its toggle stays visible.
        var answerCanExpand by rememberSaveable { mutableStateOf(false) }

        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        // When collapsed, maxLines is 3 and overflow adds an ellipsis; when expanded, maxLines is
        // Int.MAX_VALUE, so every line shows.
        Text(
            text = data?.answer.toString(),
            modifier = Modifier.animateContentSize(),
            color = Color(0xFF666666),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (answerExpanded) Int.MAX_VALUE else 3,
            onTextLayout = { textLayoutResult ->
                val lastLineEllipsized =
                    textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)
                if (lastLineEllipsized) {
                    // Only a true result is written back. After expanding, the last line is no
                    // longer ellipsized, and writing false would hide the "收起更多" toggle needed to
                    // collapse again.
                    answerCanExpand = lastLineEllipsized
                }
            },
        )
        if (answerCanExpand) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Collapsed: the weighted spacer comes first, so the toggle sits at the right edge
                // under the truncated text.
                if (!answerExpanded) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The label and the arrow each flip answerExpanded on their own, so a tap on
                // either one toggles.
                Text(
                    text = if (answerExpanded) "收起更多" else "展开更多",
                    Modifier.clickable {
                        answerExpanded = !answerExpanded
                    },
                    color = Color(0xFF3B71E8),
                    fontSize = 11.sp
                )
                // Animates from 0 to 180 degrees, so the down arrow points up while the answer is
                // expanded.
                val rotation by animateFloatAsState(if (answerExpanded) 180f else 0f)
                Image(
                    painterResource(id = R.mipmap.icon_gxyb_userhelp_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotation)
                        .padding(5.dp)
                        .size(12.5.dp)
                        .clickable {
                            answerExpanded = !answerExpanded
                        },
                    contentScale = ContentScale.Fit
                )
                // Expanded: the weighted spacer comes last, so the toggle moves to the left edge.
                if (answerExpanded) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // The button appears when either step or files has content; only step is passed on to
        // LoadHtmlView when the section is expanded.
        val canShowArrow = !data?.step.isNullOrEmpty() || !data?.files.isNullOrEmpty()
        if (canShowArrow) {
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // The step content is placed above the button, so expanding opens it between the
            // answer and the toggle.
            if (stepExpanded) {
                if (!data?.step.isNullOrEmpty()) {
                    // step is passed as the url of the HTML view.
                    LoadHtmlView(url = data?.step.toString())
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // The whole bordered row is one click target, unlike the answer toggle, where the text
            // and arrow are separate targets.
            Row(
                Modifier
                    .clickable {
                        stepExpanded = !stepExpanded
                    }
                    .background(Color.White)
                    .border(
                        width = 1.dp,
                        Color(0xFF3B71E8),
                        RoundedCornerShape(17.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (stepExpanded) "收起图文" else "图文解析",
                    color = Color(0xFF3B71E8),
                    fontSize = 11.sp
                )
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                // Same 0 to 180 degree flip as the answer arrow, driven by stepExpanded.
                val rotation by animateFloatAsState(if (stepExpanded) 180f else 0f)
                Image(
                    painterResource(id = R.mipmap.icon_gxyb_userhelp_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotation)
                        .padding(0.dp)
                        .size(12.5.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // A 40dp gap (20dp above and below) separates this entry from the next one.
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
    }


}


/**
 * Material variant of the search box. The clear icon appears only when text is non-empty, and
 * search fires from the icon or any keyboard action.
 */
@Composable
private fun searchEdit(
    modifier: Modifier = Modifier,
    text: String,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    val textStyle = TextStyle(color = Color.Black, fontSize = 14.sp)
    val shape = RoundedCornerShape(30.dp)
    // Both border colors are white, so the rounded 30dp outline blends in and only the grey fill
    // marks the field.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = Color(0xFFF7F7F7),
        cursorColor = Color.Black,
        focusedBorderColor = Color.White,
        unfocusedBorderColor = Color.White,
        placeholderColor = Color(0xFF999999)
    )

    TextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier.padding(0.dp),
        textStyle = textStyle,
        placeholder = {
            Text(text = "请输入关键字搜索")
        },
        trailingIcon = {
            Row() {
                if (text.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            onDeleteClick()
                        },
                        tint = Color.Black
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                }
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        searchClick()
                    },
                    tint = Color(0xFF999999)
                )
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = {
            searchClick()
        }),
        singleLine = true,
        shape = shape,
        colors = colors
    )
}

/**
 * The search field placed in the card: a BasicTextField whose decorationBox draws a 35dp-tall
 * rounded border, a placeholder, and clear and search icons. Unlike searchEdit, the clear icon is
 * always shown.
 */
@Composable
private fun customSearchEdit(
    text: String,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // Any keyboard action, including the Search key, triggers the same searchClick as the search
    // icon.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    val keyboardActions = KeyboardActions(onAny = {
        searchClick()
    })
    BasicTextField(
        value = text,
        onValueChange = onValueChanged,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = {
            Row(
                Modifier
                    .padding(horizontal = 5.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .height(35.dp)
                    .padding(start = 0.dp)
                    .border(1.dp, Color(0xFFDBDBDB), RoundedCornerShape(17.dp))
            ) {
                // weight(1f) gives the text area all the width left after the icons and the
                // trailing 6dp spacer.
                Box(
                    Modifier
                        .padding(start = 18.dp)
                        .weight(1f)
                        .fillMaxHeight(), contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is drawn in the same Box before the inner field, so the
                    // cursor sits over it while the text is empty.
                    if (text == "") {
                        Text(text = "请输入关键字搜索", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    // The decorationBox must invoke the inner text field; without this call the
                    // editable text and cursor are not drawn.
                    it.invoke()
                }
                Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    // Clear calls onDeleteClick, which here resets the caller's searchText to an
                    // empty string.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            onDeleteClick()
                        },
                        tint = Color.Black
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            searchClick()
                        },
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
