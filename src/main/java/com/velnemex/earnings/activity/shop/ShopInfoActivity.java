/*
 * Edits a store's profile: front photo, name, business hours, main business, address with
 * coordinates, and phone. Loading fills the form from store/info and seeds the photo value and
 * coordinates. The photo row starts an upload through WannooUploadHelper, the hours field opens a
 * TimePop picker, and the address field opens AmapActivity after a location-permission check.
 * Upload and map results both arrive in onActivityResult and overwrite the shared photo,
 * coordinate and address fields that confirm later reads. Confirm checks that each value is
 * non-empty, posts them to store/set_info and closes with result code 555.
 */
package com.velnemex.earnings.activity.shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.base.info.InfoUpload;
import com.velnemex.base.tools.ToolsDialog;
import com.velnemex.base.tools.ToolsImage;
import com.velnemex.base.tools.ToolsPermissionManagement;
import com.velnemex.base.tools.ToolsToast;
import com.velnemex.base.user.upload.WannooUploadHelper;
import com.velnemex.earnings.R;
import com.velnemex.earnings.dialog.TimePop;
import com.velnemex.earnings.info.jfmall.InfoShopInformation;
import com.velnemex.gaodemaplocation.AmapActivity;

/**
 * 店铺管理 -> 商家信息
 */

public class ShopInfoActivity extends BaseActivity {

    /**
     * Same object as this; kept so anonymous listeners and callbacks can pass the activity as a
     * Context.
     */
    private ShopInfoActivity mActivity;
    private View mLnParent;
    private ImageView mImgShopPhoto;
    private EditText mEditName;
    private TextView mTvTime;
    private EditText mEditBusiness;
    private TextView mTvAddress;
    private EditText mEditPhone;
    private TimePop mTimePop;
    /**
     * Last picker selections, one per TimePop wheel, passed back in so a reopened picker starts at
     * the previous choice; all start at 0.
     */
    private int mIndex1;
    private int mIndex2;
    private int mIndex3;
    private int mIndex4;
    /**
     * Coordinates as strings; filled by the loaded profile, replaced by a map pick, then sent
     * unchanged with the save request.
     */
    private String mLatitude;
    private String mLongitude;
    private String mAddress;

    //门头照：已有的logo，上传门头照后为返回的图片id
    private String mImageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_shop_info );
        mActivity = this;
        setTitleText("商家信息");
        initView();
        initData();
        setListener();
    }

    private void initData() {
        ToolsHttp.post(mActivity, "https://api.mall.example/Api/store/info",
                new HttpCallback<InfoShopInformation>() {
                    @Override
                    public void onSuccess(int code, String msg, final InfoShopInformation bean) {
                        if (bean == null)
                            return;
                        ToolsImage.loader(mActivity,bean.getLogo(),mImgShopPhoto);
                        // The loaded logo value serves as the photo value, so saving without a new
                        // upload sends it back as it was.
                        mImageId = bean.getLogo();
                        mLatitude = bean.getLatitude();
                        mLongitude = bean.getLongitude();
                        mEditName.setText(bean.getName());
                        mTvTime.setText(bean.getService_time());
                        mEditBusiness.setText(bean.getBusiness());
                        mTvAddress.setText(bean.getAddress());
                        mEditPhone.setText(bean.getPhone());
                    }
                });

    }

    private void setListener() {
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePop();
            }
        });
        findViewById(R.id.linear_shop_info).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WannooUploadHelper.toUpload(ShopInfoActivity.this);
            }
        } );

        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isGetPermission()) {
                    return;
                }
                String address = mTvAddress.getText().toString().trim();
                // The current text and coordinates are passed so the map can start at the existing
                // location; request code 123 routes the pick back to onActivityResult.
                startActivityForResult(new Intent(mActivity, AmapActivity.class)
                        .putExtra("address", address)
                        .putExtra("longitude",mLongitude)
                        .putExtra("latitude",mLatitude)
                        , 123);
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {

        final String name = mEditName.getText().toString().trim();
        final String serverTime = mTvTime.getText().toString().trim();
        final String business = mEditBusiness.getText().toString().trim();
        final String address = mTvAddress.getText().toString().trim();
        final String phone = mEditPhone.getText().toString().trim();
        // Checks run in form order and stop at the first empty value, so each tap shows at most
        // one toast; coordinates are not checked.
        if (TextUtils.isEmpty(mImageId)) {
            ToolsToast.showToast("请选择门头照");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToolsToast.showToast("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(serverTime)) {
            ToolsToast.showToast("请输入营业时间");
            return;
        }
        if (TextUtils.isEmpty(business)) {
            ToolsToast.showToast("请输入主营业务");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToolsToast.showToast("请输入店铺地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToolsToast.showToast("请输入店铺电话");
            return;
        }

        ToolsHttpMap map = new ToolsHttpMap();
        map.put("name",name);
        map.put("logo",mImageId);
        map.put("service_time",serverTime);
        map.put("business",business);
        map.put("address",address);
        map.put("longitude",mLongitude);
        map.put("latitude",mLatitude);
        map.put("phone",phone);


        ToolsHttp.post(mActivity, "https://api.mall.example/Api/store/set_info", map,
                new HttpCallbackNull() {
                    @Override
                    public void onSuccess(int code, String msg, String body) {
                        // Only this success callback closes the page, so if the save does not
                        // succeed the form and its edits stay in place.
                        setResult(555);
                        finish();
                    }
                });
    }

    private void initView() {
        mLnParent =findViewById( R.id.ln_parent );
        mImgShopPhoto = findViewById(R.id.img_shop_photo);
        mTvTime = findViewById( R.id.tv_time );
        mEditBusiness = findViewById( R.id.edit_business );
        mTvAddress = findViewById( R.id.tv_address );
        mEditPhone  = findViewById( R.id.edit_phone );
        mEditName = findViewById( R.id.edit_name );
    }

    private void showTimePop() {
        // A picker still on screen is left alone, so repeated taps do not open a second one.
        if (mTimePop != null && mTimePop.isShowing()) {
            return;
        }
        mTimePop = new TimePop( mActivity,
                mIndex1,
                mIndex2,
                mIndex3,
                mIndex4,
                new TimePop.ITTimeListener() {
                    @Override
                    public void confirmClick(String s1, String s2, String s3, String s4,
                                                  int i1, int i2, int i3, int i4) {

                        mIndex1 = i1;
                        mIndex2 = i2;
                        mIndex3 = i3;
                        mIndex4 = i4;
                        // Builds the range from the four picked strings; for example 09, 00, 21,
                        // 30 gives 09:00-21:30.
                        mTvTime.setText(s1+":"+s2+"-"+s3+":"+s4);

                    }
                });


        // mLnParent is the anchor view that showAtLocation needs in order to place the popup at
        // the bottom.
        mTimePop.showAtLocation(mLnParent, Gravity.BOTTOM,0,0);
    }


    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult( request, resultCode, data );
        // Every result is offered to the upload helper first; when it returns data, the uploaded
        // image id replaces the loaded logo value in mImageId and its URL is displayed.
        InfoUpload uploadData = WannooUploadHelper.getUploadData(request, resultCode, data);
        if (uploadData != null) {
            mImageId = uploadData.getImage_id();
            String imageUrl = uploadData.getImage_url();
            ToolsImage.loader(mActivity,imageUrl,mImgShopPhoto);
        }
        // 地图选点返回的位置
        if (request == 123 && data != null) {
            // Coordinates come back as doubles and are kept as strings; a missing extra defaults
            // to 0, giving "0.0".
            mLatitude = "" + data.getDoubleExtra("la", 0);
            mLongitude = "" + data.getDoubleExtra("lo", 0);
            mAddress = data.getStringExtra("address");
            mTvAddress.setText(mAddress);
            ToolsToast.showToast("经纬度" + mLatitude + mLongitude);
        }



    }


    private boolean isGetPermission(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Before API 23 permissions are granted at install time, so only newer systems reach
            // this runtime check.
            if (!(ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED)){
                ToolsToast.showToast("需打开定位权限，请点击允许");
                // Request code 123 is also used for the map pick, but this request is answered
                // through onRequestPermissionsResult, not onActivityResult.
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                // Returning false stops the current tap; the address click resumes from
                // onRequestPermissionsResult once the user answers.
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        if (123==requestCode){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                // Repeats the address tap, which now passes isGetPermission and opens the map.
                mTvAddress.performClick();
            }else {
                // A refusal or an empty result shows a dialog whose confirm button opens the app's
                // permission settings.
                ToolsDialog.showSureDialogCancelableTrue(context,"您未授权应用打开位置权限，无法定位。\n是否跳转应用权限设置界面？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //去应用权限设置界面
                        ToolsPermissionManagement.toSetting( context);
                    }
                });
            }
        }
    }
}
