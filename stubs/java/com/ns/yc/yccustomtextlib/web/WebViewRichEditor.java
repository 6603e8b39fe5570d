// Stand-in for the YCCustomText library (com.ns.yc.yccustomtextlib.web.WebViewRichEditor); the
// library is not served by any registry reachable here. Written from how the app calls it: a
// WebView whose page is one contentEditable element driven by a small `RE` JavaScript object
// (setHtml/getHtml, exec/execJavascript of "javascript:RE.*();" scripts, undo/redo, bold, italic,
// underline, strike-through, lists, indent, alignment, placeholder, focus, links).
package com.ns.yc.yccustomtextlib.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich-text editor in a WebView. The HTML is mirrored on the Java side (updated by the page on
 * every edit), so {@link #getHtml()} answers at once. Scripts sent before the page has loaded are
 * queued and run when it is ready.
 */
public class WebViewRichEditor extends WebView {
    private static final String BRIDGE = "RichEditorBridge";

    private static final String EDITOR_PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;}"
            + "#editor{min-height:100%;padding:8px;outline:0;word-wrap:break-word;}"
            + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e;}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>\n"
            + "var RE = {};\n"
            + "RE.editor = document.getElementById('editor');\n"
            + "RE.range = null;\n"
            + "RE.callback = function(){ window." + BRIDGE + ".onTextChange(RE.editor.innerHTML); };\n"
            + "RE.editor.addEventListener('input', RE.callback);\n"
            + "RE.cmd = function(name, value){ document.execCommand(name, false, value === undefined ? null : value); RE.callback(); };\n"
            + "RE.setHtml = function(html){ RE.editor.innerHTML = html; RE.callback(); };\n"
            + "RE.getHtml = function(){ return RE.editor.innerHTML; };\n"
            + "RE.setPlaceholder = function(text){ RE.editor.setAttribute('placeholder', text); };\n"
            + "RE.undo = function(){ RE.cmd('undo'); };\n"
            + "RE.redo = function(){ RE.cmd('redo'); };\n"
            + "RE.setBold = function(){ RE.cmd('bold'); };\n"
            + "RE.setItalic = function(){ RE.cmd('italic'); };\n"
            + "RE.setUnderline = function(){ RE.cmd('underline'); };\n"
            + "RE.setStrikeThrough = function(){ RE.cmd('strikeThrough'); };\n"
            + "RE.setBullets = function(){ RE.cmd('insertUnorderedList'); };\n"
            + "RE.setNumbers = function(){ RE.cmd('insertOrderedList'); };\n"
            + "RE.setIndent = function(){ RE.cmd('indent'); };\n"
            + "RE.setJustifyLeft = function(){ RE.cmd('justifyLeft'); };\n"
            + "RE.setJustifyCenter = function(){ RE.cmd('justifyCenter'); };\n"
            + "RE.setJustifyRight = function(){ RE.cmd('justifyRight'); };\n"
            + "RE.focus = function(){ RE.editor.focus(); var r = document.createRange();"
            + " r.selectNodeContents(RE.editor); r.collapse(false); var s = window.getSelection();"
            + " s.removeAllRanges(); s.addRange(r); };\n"
            + "RE.prepareInsert = function(){ var s = window.getSelection();"
            + " RE.range = s.rangeCount > 0 ? s.getRangeAt(0).cloneRange() : null; };\n"
            + "RE.restoreRange = function(){ if (RE.range) { var s = window.getSelection();"
            + " s.removeAllRanges(); s.addRange(RE.range); } else { RE.focus(); } };\n"
            + "RE.insertLink = function(url, title){ RE.restoreRange(); var s = window.getSelection();"
            + " if (s.rangeCount > 0 && !s.getRangeAt(0).collapsed) { RE.cmd('createLink', url); }"
            + " else { var a = document.createElement('a'); a.href = url; a.textContent = title || url;"
            + " RE.cmd('insertHTML', a.outerHTML); } };\n"
            + "</script></body></html>";

    private volatile String contents = "";
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    public WebViewRichEditor(Context context) {
        super(context);
        setUp();
    }

    public WebViewRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public WebViewRichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                List<String> queued = new ArrayList<>(pending);
                pending.clear();
                for (String script : queued) {
                    execJavascript(script);
                }
            }
        });
        loadDataWithBaseURL("file:///android_asset/", EDITOR_PAGE, "text/html", "utf-8", null);
    }

    /** Receives the editor's HTML from the page after each change. */
    private final class Bridge {
        @JavascriptInterface
        public void onTextChange(String html) {
            contents = html == null ? "" : html;
        }
    }

    private static String quote(String text) {
        return JSONObject.quote(text == null ? "" : text);
    }

    /** Replaces the editor's content. */
    public void setHtml(String html) {
        contents = html == null ? "" : html;
        exec("javascript:RE.setHtml(" + quote(contents) + ");");
    }

    /** The editor's current HTML. */
    public String getHtml() {
        return contents;
    }

    /** Runs a script ("javascript:" prefix optional) now, or once the page has loaded. */
    public void exec(String trigger) {
        if (ready) {
            execJavascript(trigger);
        } else {
            pending.add(trigger);
        }
    }

    /** Evaluates a script ("javascript:" prefix optional) in the page right away. */
    public void execJavascript(String script) {
        String js = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        evaluateJavascript(js, null);
    }

    /** Evaluates a script ("javascript:" prefix optional) without a result callback. */
    public void evaluateJavascript(String script) {
        execJavascript(script);
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder(" + quote(placeholder) + ");");
    }

    /** Gives the WebView focus and puts the caret at the end of the content. */
    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    public void undo() {
        exec("javascript:RE.undo();");
    }

    public void redo() {
        exec("javascript:RE.redo();");
    }

    public void setBold() {
        exec("javascript:RE.setBold();");
    }

    public void setItalic() {
        exec("javascript:RE.setItalic();");
    }

    public void setUnderline() {
        exec("javascript:RE.setUnderline();");
    }

    public void setStrikeThrough() {
        exec("javascript:RE.setStrikeThrough();");
    }

    public void setBullets() {
        exec("javascript:RE.setBullets();");
    }

    public void setNumbers() {
        exec("javascript:RE.setNumbers();");
    }

    public void setIndent() {
        exec("javascript:RE.setIndent();");
    }

    public void setAlignLeft() {
        exec("javascript:RE.setJustifyLeft();");
    }

    public void setAlignCenter() {
        exec("javascript:RE.setJustifyCenter();");
    }
}
