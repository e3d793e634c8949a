package id_.norrilor.android.feature.common

import app.checkin.ui.search
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui.BaseActivity
import app.databinding.WebProgressBinding
import id_.norrilor.android.R
import app.checkin.ui.InjectedActivity
import app.checkin.ui.PagedViewModel


/**
 * Kelas ini adalah kelas wadah untuk menyimpan sebuah WebView.
 * Dengan demikian, bisa melakukan proses untuk kebutuhan web view
 * di tempat ini.
 *
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : InjectedActivity() {

    /**
     * View model yang berhubungan dengan halaman.
     */
    val viewModel: PagedViewModel by viewModels()

    /**
     * Variable binding untuk activity ini, dimana hasilnya adalah
     * memanggil layout activity web.
     */
    private lateinit var binding: WebProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // muatkan layout yang berisikan web view, progress bar, dan toolbar
        binding = WebProgressBinding.inflate(layoutInflater)

        // distribusi activity dengan tampilan yang telah di inflate di atas.
        setContentView(binding.root)

        // judul toolbar yang dikirimkan lewat intent
        val title = intent.getStringExtra("toolbar_title")

        // SETUP TOOLBAR

        val state = binding.state
        setupToolbar(
            state.toolbar,
            state,
            title
        )

        // The results cleared below (null, "RENEW DATA") show nothing and close nothing.
        viewModel.pendingResultData.observe(this, Observer {
            it ?: return@Observer
            setResult(ACTIVITY_RESULT_FLAG_SUCCESS)
            finish()
        })

        viewModel.resultData.observe(this, Observer {
            it ?: return@Observer
            toast(this, it?.statusMessage, false)
        })

        // SETUP WEB VIEW
        binding.webView.run {
            webViewClient = PageWebViewClient()
            webChromeClient = ProgressChromeClient()

            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        // !!! >>> INPUT PARAMETER <<< !!!
        // mode inputan untuk PDF, maka halaman yang dituju,
        // berasal dari PDF Viewer (Google Docs)
        viewModel.hasMore = intent.getBooleanExtra("pdf_mode", false)
        viewModel.isRefreshing = intent.getBooleanExtra("payment_mode", false)
        viewModel.allowFilterNow = intent.getBooleanExtra("giving_mode", false)
        viewModel.pageIndex = intent.getIntExtra("program_ticket_id", -1)

        // !!! >>> RENEW DATA <<< !!!
        viewModel.apply {
            pendingResult.value = null
            resultLiveData.value = null
        }

        val url = intent.getStringExtra("url") ?: ""
        if (viewModel.hasMore) {
            binding.webView
                .loadUrl("https://docs.google.com/viewer?embedded=true&url=$url")
        } else {
            binding.webView.loadUrl(url)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (intent.getBooleanExtra("pdf_mode", false)) {
            menuInflater.inflate(R.menu.menu_web, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> {
                val url = intent.getStringExtra("url") ?: ""
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Kelas hanya berfungsi sebagai wadah untuk melakukan update
     * terhadap progress bar sesuai kemajuan pemuatan web view.
     *
     */
    inner class ProgressChromeClient : WebChromeClient() {

        /**
         * Dipanggil setiap kali kemajuan pemuatan halaman berubah.
         *
         * @param progress adalah kemajuan saat ini.
         */
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            binding.progress.progress = progress
        }
    }

    /**
     * Kelas wadah untuk menyimpan [WebViewClient], yang diisi dengan
     * beragam proses terhadap halaman web view ini.
     *
     */
    inner class PageWebViewClient : WebViewClient() {

        /**
         * Dengan ini maka, kondisi bawaan isi halaman, bisa
         * diamati sewaktu-waktu setiap halaman mengalami
         * perubahan-perubahan.
         */
        private var pageStarted = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageStarted = true
            binding.progress.apply {
                visibility = View.VISIBLE
                progress = 0
            }
            // pada mode PDF, web view disembunyikan dulu sampai
            // toolbar milik halaman viewer selesai dihapus
            if (viewModel.hasMore && view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * Kondisi ketika dirasa halaman masih belum cukup baik untuk
         * dimuat, seperti error sertifikat SSL dalam halaman HTTPS.
         *
         * @param view milik kelas unutk halaman web view.
         * @param handler digunakan untuk membatalkan pemuatan halaman.
         * @param error milik Android adalah jenis kesalahan sertifikat yang terjadi
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

            val addedMessage = when (error?.primaryError) {
                SslError.SSL_EXPIRED -> {
                    "The certificate has expired."
                }
                SslError.SSL_IDMISMATCH -> {
                    "The certificate Hostname mismatch."
                }
                SslError.SSL_NOTYETVALID -> {
                    "The certificate is not yet valid."
                }
                SslError.SSL_UNTRUSTED -> {
                    "The certificate authority is not trusted."
                }
                else -> {
                    "SSL Certificate error."
                }
            }

            super.onReceivedSslError(view, handler, error)
            Toast.makeText(this@WebViewActivity, addedMessage, Toast.LENGTH_SHORT).show()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (pageStarted) {
                binding.progress.apply {
                    visibility = View.GONE
                    progress = 100
                }
                // pada mode PDF, toolbar milik halaman viewer dihapus,
                // lalu web view ditampilkan lagi
                if (viewModel.hasMore) {
                    val js = "javascript:(function() {document.querySelector('[role=\"toolbar\"]')" +
                            ".remove();})()"
                    view?.loadUrl(js)
                    view?.setVisibility(View.VISIBLE)
                }
            } else {
                // jika halaman tidak dirasa dimulai dengan baik
                // maka lakukan hal yang sama untuk tetap bekeja.
                view?.reload()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return when {

                // tautan page.link: muat ulang data pembayaran,
                // atau tutup halaman ini
                url?.contains("page.link") == true -> {
                    if (viewModel.isRefreshing) {
                        viewModel.loadFirstPage()
                    } else {
                        finish()
                    }
                    true
                }

                // skema milik aplikasi pembayaran
                url?.startsWith("gojek:") == true || url?.startsWith("shopeeid:") == true
                        || url?.startsWith("gopay:") == true || url?.startsWith("linkaja:") == true
                        || url?.startsWith("danaid:") == true -> {

                    if (viewModel.isRefreshing) {
                        startPayment(url)
                    } else {
                        openExternalUrl(url)
                    }
                    true
                }

                // url yang harus dibuka dengan character INTENT
                // digunakan beberapa metode yang bisa dilihat di fungsi [handleIntentUrl]
                url?.startsWith("intent:") == true -> {

                    if (viewModel.isRefreshing) {
                        startPayment(url)
                        true
                    } else {
                        handleIntentUrl(url)
                    }
                }

                // yang ini adalah link Whatsapp...
                url?.startsWith("whatsapp:") == true -> {
                    openExternalUrl(url)
                    true
                }

                // Memulai proses pengiriman email dengan intent
                url?.startsWith("mailto:") == true -> {
                    sendEmail(url)
                    true
                }

                // Memulai proses panggilan telpon
                url?.startsWith("tel:") == true -> {
                    dialPhone(url)
                    true
                }

                else -> false
            }
        }

        @TargetApi(21)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = "${request?.url}"
            return when {

                // tautan page.link: muat ulang data pembayaran,
                // atau tutup halaman ini
                url.contains("page.link") -> {
                    if (viewModel.isRefreshing) {
                        viewModel.loadFirstPage()
                    } else {
                        finish()
                    }
                    true
                }

                // skema milik aplikasi pembayaran
                url.startsWith("gopay:") || url.startsWith("gojek:") || url.startsWith("shopeeid:")
                        || url.startsWith("linkaja:") || url.startsWith("danaid:") -> {

                    if (viewModel.isRefreshing) {
                        startPayment(url)
                    } else {
                        openExternalUrl(url)
                    }
                    true
                }

                // url yang harus dibuka dengan character INTENT
                // digunakan beberapa metode yang bisa dilihat di fungsi [handleIntentUrl]
                url.startsWith("intent:") -> {

                    if (viewModel.isRefreshing) {
                        startPayment(url)
                        true
                    } else {
                        handleIntentUrl(url)
                    }
                }

                // yang ini adalah link Whatsapp...
                url.startsWith("whatsapp:") -> {
                    openExternalUrl(url)
                    true
                }

                // Memulai proses pengiriman email dengan intent
                url.startsWith("mailto:") -> {
                    sendEmail(url)
                    true
                }

                // Memulai proses panggilan telpon
                url.startsWith("tel:") -> {
                    dialPhone(url)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Menangani url dengan skema `intent:`.
     *
     * @param url milik link tautan yang di klik oleh user.
     * @return `true` jika url telah ditangani.
     */
    private fun handleIntentUrl(url: String): Boolean {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

        // Jika data intent bukan skema pembayaran, halaman cadangan
        // (browser_fallback_url) dimuat di web view ini.
        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
        val dataUri = "${intent.data}"
        return when {

            // skema milik aplikasi pembayaran
            dataUri.startsWith("gopay:") || dataUri.startsWith("gojek:") || dataUri.startsWith("shopeeid:")
                    || dataUri.startsWith("linkaja:") -> {
                openExternalUrl(dataUri)
                true
            }

            fallbackUrl != null -> {
                binding.webView.loadUrl(fallbackUrl)
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Membuka url di aplikasi lain; jika tidak ada aplikasi yang
     * bisa menanganinya, maka akan muncul Toast.
     *
     * @param url adalah tautan halaman.
     */
    fun openExternalUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(this, "Url not supported\n$url", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Digunakan untuk melakukan pencarian data transaksi dengan URL
     * referens pembayaran yang diberikan sebelumnya.
     *
     * URI akan dibongkar untuk dimasukkan ke view model,
     * dengan key yang menjadi pengidenfikasi..
     *
     * @param url intent url berserta parameter inputnya.
     */
    private fun startPayment(url: String) {
        val query = "${Intent.parseUri(url, Intent.URI_INTENT_SCHEME).data}"

        // perihal aksi user, dan eksekusi filter
        viewModel.isSearching = true
        viewModel.query = query

        // >>>
        viewModel.search(query)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isSearching) viewModel.loadFirstPage()
    }

    /**
     * Prosedur untuk memulai proses mengirim email dengan protocol `mailto`.
     *
     * @param link adalah tautan untuk memulai pengiriman email.
     */
    private fun sendEmail(link: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(link))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Url not supported\n$link", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Prosedur untuk memulai panggilan telepon.
     *
     * @param link adalah pesan untuk melakukan telpon.
     */
    private fun dialPhone(link: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(link))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
