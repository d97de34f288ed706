// Stand-in for AppCompatActivity under the code's renamed name; extends androidx.appcompat.app.AppCompatActivity.
package g.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
