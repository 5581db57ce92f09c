/*
 * Decodes the file at the path the editor left in AppUtil.savedImagePath into the preview. The
 * button offers that file to other apps through a send intent wrapped in a chooser.
 */
package application.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import dalvavan.AppUtil;

import java.io.File;

/**
 * Shows the image the editor saved last, with a button that shares it.
 */
public class SoicalShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);
        // The path is read once, at creation, and the same File serves both the preview and the
        // share.
        final File image = new File(AppUtil.savedImagePath);
        ((ImageView) this.findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        this.findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Other apps may read the file only through a content URI that grants it.
                Uri uri = FileProvider.getUriForFile(SoicalShareActivity.this, SoicalShareActivity.this.getPackageName() + ".provider", image);
                Intent share = new Intent(Intent.ACTION_SEND);
                // A wildcard image type lets every app that accepts images appear in the chooser.
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant, the receiving app gets the content URI but can't open it.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                SoicalShareActivity.this.startActivity(Intent.createChooser(share, SoicalShareActivity.this.getString(R.string.share)));
            }
        });
    }
}
