/**
 * The note editor's additions to rich_editor.js (richeditor-android), evaluated by
 * com.galrovel.easynotepad.editor.RichEditor once editor.html has loaded.
 */

// The whole note in one of the app's fonts, R.font.NAME (WebView finds android_res files by name).
RE.setFontFamily = function(name) {
    var face = document.getElementById('re-font-face');
    if (!face) {
        face = document.createElement('style');
        face.id = 're-font-face';
        document.head.appendChild(face);
    }
    face.textContent = "@font-face { font-family: '" + name + "'; src: url('file:///android_res/font/" + name + ".ttf'); }";
    RE.editor.style.fontFamily = "'" + name + "'";
}

// Marks every case-insensitive match of text in the note (search in the note).
RE.highlightText = function(text) {
    if (!text) {
        return;
    }
    var needle = text.toLowerCase();
    var walker = document.createTreeWalker(RE.editor, NodeFilter.SHOW_TEXT, null, false);
    var nodes = [];
    while (walker.nextNode()) {
        nodes.push(walker.currentNode);
    }
    nodes.forEach(function(node) {
        var value = node.nodeValue;
        var lower = value.toLowerCase();
        var at = lower.indexOf(needle);
        if (at < 0) {
            return;
        }
        var fragment = document.createDocumentFragment();
        var from = 0;
        while (at >= 0) {
            fragment.appendChild(document.createTextNode(value.substring(from, at)));
            var mark = document.createElement('span');
            mark.style.backgroundColor = 'yellow';
            mark.textContent = value.substr(at, needle.length);
            fragment.appendChild(mark);
            from = at + needle.length;
            at = lower.indexOf(needle, from);
        }
        fragment.appendChild(document.createTextNode(value.substring(from)));
        node.parentNode.replaceChild(fragment, node);
    });
}

// Clears the text background colour of the range saved by RE.prepareInsert().
RE.removeTextBackgroundColor = function() {
    RE.restorerange();
    document.execCommand('styleWithCSS', false, true);
    document.execCommand('hiliteColor', false, 'transparent');
    document.execCommand('styleWithCSS', false, false);
}

// Reports the caret's formatting to the app's JavaScript interface (JsSelectionBridge).
RE.reportSelection = function() {
    if (!window.Android) {
        return;
    }
    var selection = window.getSelection();
    if (selection.rangeCount == 0 || !RE.editor.contains(selection.anchorNode)) {
        Android.onSelectionDismiss();
        return;
    }
    try {
        var node = selection.anchorNode;
        if (node.nodeType != Node.ELEMENT_NODE) {
            node = node.parentNode;
        }
        Android.onSelection(JSON.stringify({
            text: selection.toString(),
            bold: document.queryCommandState('bold'),
            italic: document.queryCommandState('italic'),
            underline: document.queryCommandState('underline'),
            strikethrough: document.queryCommandState('strikeThrough'),
            alignment: window.getComputedStyle(node).textAlign,
            textSize: String(document.queryCommandValue('fontSize')),
            textColor: String(document.queryCommandValue('foreColor')),
            textBackgroundColor: String(document.queryCommandValue('backColor')),
            hasBullets: document.queryCommandState('insertUnorderedList'),
            hasNumbers: document.queryCommandState('insertOrderedList')
        }));
    } catch (e) {
        Android.showJSLog(e.message);
    }
}

document.addEventListener('selectionchange', RE.reportSelection);
