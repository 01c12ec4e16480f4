/*
 * Shows a web page whose title and address come from the static webTitle and webUrl, which must be
 * set before this screen opens because initView reads them once. After each page finishes loading,
 * a script strips every non-text child from the first .game-desc element. Link taps stay in this
 * view for http addresses and are handed to the system for other schemes.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDesBinding;

public class DesActivity extends BaseAc<ActivityDesBinding> {
    /**
     * Shared across the process; it keeps its value until something assigns it again.
     */
    public static String webTitle = "";

    public static String webUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_des;
    }

    @Override
    public void initView() {
        mDataBinding.tvWebT.setText(webTitle);
        loadUrl();

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadUrl() {
        // With an empty address the WebView is left unconfigured and blank.
        if (TextUtils.isEmpty(webUrl)) return;
        mDataBinding.myWebView.getSettings().setJavaScriptEnabled(true); //支持js
        mDataBinding.myWebView.getSettings().setLoadsImagesAutomatically(true); //设置自动加载图片
        // DOM storage and file access are switched off, while JavaScript stays on because
        // evaluateJavascript needs it for the stripping script.
        mDataBinding.myWebView.getSettings().setDomStorageEnabled(false);
        mDataBinding.myWebView.getSettings().setAllowFileAccess(false);
        mDataBinding.myWebView.loadUrl(webUrl);
        // Transparent, so the layout background shows through.
        mDataBinding.myWebView.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.myWebView.setVerticalScrollBarEnabled(false);
        mDataBinding.myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 移除 .game-desc 元素中的非文本子节点，只保留文字
                String javascriptCode = "(function() {" +
                        "const targetElement = document.querySelector('.game-desc');" +
                        "if(targetElement) {" +
                        "// 存储要移除的非文本子节点\n" +
                        "        const nodesToRemove = [];\n" +
                        "        // 遍历子节点\n" +
                        "        for (let i = 0; i < targetElement.childNodes.length; i++) {\n" +
                        "            const child = targetElement.childNodes[i];\n" +
                        "            if (child.nodeType!== Node.TEXT_NODE) {\n" +
                        "                nodesToRemove.push(child);\n" +
                        "            }\n" +
                        "        }" +
                        "// 移除存储的非文本子节点\n" +
                        "        nodesToRemove.forEach(node => {\n" +
                        "            targetElement.removeChild(node);\n" +
                        "        });" +
                        "targetElement.style.overflow = 'visible'}" +
                        "})()";
                // Runs after every finished load, including pages reached by tapping links.
                view.evaluateJavascript(javascriptCode, null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any http or https address replaces the current page here. Other schemes, such as
                // tel or mailto, go to an ACTION_VIEW intent, and if no app handles one, the
                // exception is caught and printed.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Always true, so the WebView never navigates on its own.
                return true;
            }
        });
    }

    @Override
    public void initData() {
    }
}
