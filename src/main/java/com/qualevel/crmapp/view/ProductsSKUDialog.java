/*
 * Shows a dialog where the user picks a product's SKU and extra attributes, then either orders it
 * at once or sets its quantity in the local cart. setBean stores the product and builds and shows
 * the dialog, so it must run before show or dismiss. The ProductSkuAdapter list reports changes
 * back through onItemChange. Each price or cart action first rebuilds amount, skuName and skuId
 * from the list rows. Product types 4 and 1 send an order to the hosting activity. Other types
 * write the cart and then ask CoffeeListActivity or CoffeeDetailActivity to refresh.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.ProductSkuAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.ProductSkuItemAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.ProductSkuSKUItemAdapter;
import com.qualevel.crmapp.bean.ProductExtTypes;
import com.qualevel.crmapp.coffee.CoffeeDetailActivity;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.db.hepler.ProductCartHelper;
import com.qualevel.crmapp.db.model.ProductCart;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.util.ProductsUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Implements DialogItemClick so that the SKU list adapter, which receives this object in
 * initDialogViews, can call back into onItemChange.
 */
public class ProductsSKUDialog implements ProductSkuAdapter.DialogItemClick {

    /**
     * Product being shown; its id, unitId, bizCode and productType feed every cart lookup, cart
     * write and order call below.
     */
    private ProductInfoJson bean;
    private Context context;
    /**
     * Stays null if initDialog returns early, which is why show and dismiss check it.
     */
    private AlertDialog dialog;

    private View contentView;

    RecyclerView rv_sku;
    ProductSkuAdapter adapter;

    View ll_counter;//购物栏布局
    TextView tv_car;//购物车-加入购物车，立即购买，查看规格按钮
    TextView tv_item_count;//菜品数量

    TextView tv_name;//菜品名称
    ImageView iv_icon;//菜品最外层图片
    /**
     * Shows the price sum as the plain text of a double, for example 23.0.
     */
    TextView tv_amount;

    /**
     * Working totals filled by initData: a price sum plus comma-terminated names and ids, for
     * example skuId "12,5," for SKU 12 and attribute 5; skuId is the key for cart rows.
     */
    double amount = 0;
    String skuName = "";
    String skuId = "";

    public ProductInfoJson getBean() {
        return bean;
    }

    /**
     * Builds the dialog straight away, so each call creates a new dialog and adapter for the given
     * product.
     */
    public void setBean(ProductInfoJson bean) {
        this.bean = bean;
        initDialog();
    }

    /**
     * Only keeps the context; it is later checked against CoffeeListActivity and
     * CoffeeDetailActivity to route orders and refresh calls.
     */
    public ProductsSKUDialog(Context context) {
        this.context = context;

    }

    /**
     * Returns without a dialog for a null bean or for a product with nothing to choose; otherwise
     * creates and shows the dialog at once.
     */
    private void initDialog() {
        if (bean == null) {
            return;
        }
        //产品属性为空且SKU数量小于2时不弹窗
        if (bean.productExtTypes == null && (bean.productSkus == null || bean.productSkus.size() < 2)) {
            return;
        }
        //创建对话框
        dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        dialog.show();
        //如果在dialog创建设置布局之前调用，这里的无效
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Height is 90% of the display height, truncated; a 1920 px display gives 1728 px.
        params.height = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.9);
        dialog.getWindow().setAttributes(params);
        // Inflated with no parent and set as the whole window content, replacing the default
        // AlertDialog layout.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_product_sku, null);
        dialog.setContentView(contentView);
        initDialogViews(contentView);
        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds the views and fills the header with the first SKU's image and the product name. It
     * then wires the counter and buy buttons and finally shows the default selection's price and
     * cart count.
     */
    private void initDialogViews(View dialogView) {
        //列表
        rv_sku = dialogView.findViewById(R.id.rv_sku);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_sku.setLayoutManager(layoutManager);
        adapter = new ProductSkuAdapter(context);
        rv_sku.setAdapter(adapter);
        // Passes this dialog as the DialogItemClick callback for the list.
        adapter.setBean(bean, this);

        ll_counter = dialogView.findViewById(R.id.ll_counter);
        tv_car = dialogView.findViewById(R.id.tv_car);
        tv_item_count = dialogView.findViewById(R.id.tv_item_count);

        tv_name = dialogView.findViewById(R.id.tv_name);
        iv_icon = dialogView.findViewById(R.id.iv_icon);
        tv_amount = dialogView.findViewById(R.id.tv_amount);

        //存在sku时展示第一个sku的图片
        if (bean.productSkus != null && bean.productSkus.size() > 0) {
            Glide.with(context)
                    .load(bean.productSkus.get(0).thumbnail)
                    .apply(new RequestOptions().error(R.mipmap.icon_noimage)
                            .placeholder(R.mipmap.icon_noimage))
                    .into(iv_icon);
        }
        tv_name.setText(bean.name);
        tv_amount.setText("0");

        // Types 4 and 1 place an order directly in setCarNum, so the button reads as buy-now; all
        // other types get the SKU label.
        if (4 == bean.productType || 1 == bean.productType) {
            tv_car.setText(context.getString(R.string.buy_now));
        } else {
            tv_car.setText(context.getString(R.string.text_products_sku));
        }

        //减号
        dialogView.findViewById(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量减一
                int num = Integer.valueOf(tv_item_count.getText().toString()) - 1;
                // Going from 1 to 0 hides the counter, shows the button again, and setCarNum(0)
                // then deletes the cart row; the count never goes below 0.
                if (num <= 0) {
                    tv_car.setVisibility(View.VISIBLE);
                    ll_counter.setVisibility(View.GONE);
                    num = 0;
                } else {
                    tv_car.setVisibility(View.GONE);
                    ll_counter.setVisibility(View.VISIBLE);
                }

                // 修改数量 进数据库
                setCarNum(num);
            }
        });
        //加号
        dialogView.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量加一
                int num = Integer.valueOf(tv_item_count.getText().toString()) + 1;
                if (num <= 0) {
                    tv_car.setVisibility(View.VISIBLE);
                    ll_counter.setVisibility(View.GONE);
                    num = 0;
                } else {
                    tv_car.setVisibility(View.GONE);
                    ll_counter.setVisibility(View.VISIBLE);
                }
                // 修改数量 进数据库
                setCarNum(num);
            }
        });

        //加入购物车
        tv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 3 switches to the counter here; setCarNum(1) then either places the
                // order for types 4 and 1 or sets the cart quantity to one.
                if (3 == bean.productType) {
                    //显示数量栏
                    tv_car.setVisibility(View.GONE);
                    ll_counter.setVisibility(View.VISIBLE);
                }
                // 修改数量 进数据库
                setCarNum(1);
            }
        });

        // Runs last because it writes into tv_amount, tv_car and the counter, which are bound
        // above.
        countBase();
    }


    /**
     * Reshows only a dialog already built by setBean, and only when the product has at least one
     * attribute type.
     */
    public void show() {
        if (bean == null) {
            return;
        }
        if (dialog == null
                || bean.productExtTypes == null || bean.productExtTypes.size() == 0) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Recomputes price and cart count for the current list selection.
     */
    @Override
    public void onItemChange() {
        reCountAmount();
    }

    /**
     * initData must run first because the cart lookup key skuId comes from it.
     */
    private void reCountAmount() {
        // 从商品属性中整理出金额、skuName、skuId
        initData();

        // 查询购物车,获取购物车中数量
        ProductCart product = ProductCartHelper.getProduct(bean.id, bean.unitId, skuId);
        resetData(product);
    }

    /**
     * Shows the amount field and the cart quantity; a missing row or a quantity of 0 or less shows
     * the add button with a count of 0.
     */
    private void resetData(ProductCart product) {
        tv_amount.setText(amount + "");

        int num = 0;
        if (product != null && product.getNum() > 0) {
            num = product.getNum();
            tv_car.setVisibility(View.GONE);
            ll_counter.setVisibility(View.VISIBLE);
        } else {
            tv_car.setVisibility(View.VISIBLE);
            ll_counter.setVisibility(View.GONE);
        }
        tv_item_count.setText(num + "");
    }

    /**
     * Clears the totals and then walks the per-row adapters in list order, so the joined strings
     * follow row order; an empty list leaves amount 0 and empty strings. For example, a SKU row
     * (id 12, price 20.0) followed by an attribute row (id 5, amount 3.0) gives 23.0 and "12,5,".
     * A SKU row also reloads the header image, using getDefault when its own thumbnail is empty.
     */
    private void initData() {
        amount = 0;
        skuName = "";
        skuId = "";
        // 从商品属性中整理出skuName、skuId
        if (adapter == null || adapter.getListAdapter() == null || adapter.getListAdapter().isEmpty()) {
            return;
        }
        for (RecyclerView.Adapter itemAdapter : adapter.getListAdapter()) {
            if (itemAdapter instanceof ProductSkuItemAdapter) {
                //其他属性-仅价格统计
                amount += ((ProductSkuItemAdapter) itemAdapter).getItemData().getAmount();
                skuName += ((ProductSkuItemAdapter) itemAdapter).getItemData().getName() + ",";
                skuId += ((ProductSkuItemAdapter) itemAdapter).getItemData().getId() + ",";
            } else if (itemAdapter instanceof ProductSkuSKUItemAdapter) {
                //sku统计-取价格
                amount += ((ProductSkuSKUItemAdapter) itemAdapter).getItemData().onlinePrice;
                skuName += ((ProductSkuSKUItemAdapter) itemAdapter).getItemData().options + ",";
                skuId += ((ProductSkuSKUItemAdapter) itemAdapter).getItemData().id + ",";

                if (StringUtils.isEmpty(((ProductSkuSKUItemAdapter) itemAdapter).getItemData().thumbnail)) {
                    Glide.with(context)
                            .load(getDefault(bean.productSkus))
                            .apply(new RequestOptions().error(R.mipmap.icon_noimage)
                                    .placeholder(R.mipmap.icon_noimage))
                            .into(iv_icon);
                } else {
                    Glide.with(context)
                            .load(((ProductSkuSKUItemAdapter) itemAdapter).getItemData().thumbnail)
                            .apply(new RequestOptions().error(R.mipmap.icon_noimage)
                                    .placeholder(R.mipmap.icon_noimage))
                            .into(iv_icon);
                }
            }
        }
    }

    /**
     * Picks the header image source: the no-image resource id when there are no SKUs, otherwise
     * the first SKU with defaultFlag set, otherwise the first SKU's thumbnail; Object covers both
     * the id and the thumbnail value for Glide's load.
     */
    private Object getDefault(List<SKUJson> productSkus) {
        if (productSkus == null || productSkus.size() == 0) {
            return R.mipmap.icon_noimage;
        }
        for (SKUJson skuJson : productSkus) {
            if (skuJson.defaultFlag) {
                return skuJson.thumbnail;
            }
        }
        return productSkus.get(0).thumbnail;
    }

    //加入购物车
    private void setCarNum(int num) {

        // Always starts by rebuilding skuName and skuId from the list. Types 4 and 1 skip the
        // cart: a clone that carries the selection becomes order JSON for the host activity, the
        // dialog closes, and num is ignored.
        initData();
        //如果是咖啡购买，直接购买不需要修改数据库直接返回
        if (4 == bean.productType) {
            ProductInfoJson madeInfo = (ProductInfoJson) bean.clone();
            madeInfo.skuName = skuName;
            madeInfo.skuId = skuId;
            if (context instanceof CoffeeListActivity) {
                ((CoffeeListActivity) context).createCoffeeOrder(ProductsUtil.orderJson(madeInfo));
            } else if (context instanceof CoffeeDetailActivity) {
                ((CoffeeDetailActivity) context).getAtlasCoinOrder(ProductsUtil.orderJson(madeInfo));
            }
            dialog.dismiss();
            return;
        }

        //如果是预约 直接购买不需要修改数据库直接返回
        if (1 == bean.productType) {
            ProductInfoJson madeInfo = (ProductInfoJson) bean.clone();
            madeInfo.skuName = skuName;
            madeInfo.skuId = skuId;
            if (context instanceof CoffeeListActivity) {
                ((CoffeeListActivity) context).startCreateKitchenOrder(ProductsUtil.orderJson(madeInfo), bean.bizCode);
            } else if (context instanceof CoffeeDetailActivity) {
                ((CoffeeDetailActivity) context).startCreateKitchenOrder(ProductsUtil.orderJson(madeInfo), bean.bizCode);
            }
            dialog.dismiss();
            return;
        }
        // For other types, num is the new absolute quantity for this id, unitId and skuId: 0
        // deletes the row, and any other value stores num together with the name and bizCode.
        if (num == 0) {
            // 数量为0从购物车移除
            ProductCartHelper.removeProduct(bean.id, bean.unitId, skuId);
        } else {
            ProductCartHelper.updateProduct(bean.id, num, bean.bizCode, bean.unitId, skuName, skuId);
        }
        // The click handlers only change visibility, so the shown count is updated here.
        tv_item_count.setText(num + "");
        // The list screen also mirrors the cart in proinfojson before refreshing its bottom bar,
        // while the detail screen only refreshes its badge.
        if (context instanceof CoffeeListActivity) {
            getCarBean(num);
            ((CoffeeListActivity) context).updateBottom();
        } else if (context instanceof CoffeeDetailActivity) {
            ((CoffeeDetailActivity) context).updateBadge();
        }
    }

    /**
     * Keeps CoffeeListActivity.proinfojson in step with the cart. An entry matching id, unitId,
     * skuName and skuId gets its number set, or is removed when num is 0 or less. Returning right
     * after remove stops the for-each loop from iterating the changed list. With no match and num
     * above 0, a clone that carries the selection and number is appended.
     */
    private void getCarBean(int num) {
        for (ProductInfoJson infoJson : ((CoffeeListActivity) context).proinfojson) {
            if (infoJson.id == bean.id
                    && skuName.equals(infoJson.skuName)
                    && skuId.equals(infoJson.skuId)
                    && bean.unitId == infoJson.unitId) {
                if (num <= 0) {
                    ((CoffeeListActivity) context).proinfojson.remove(infoJson);
                } else {
                    infoJson.number = num;
                }
                return;
            }
        }

        if (num > 0) {
            ProductInfoJson madeInfo = (ProductInfoJson) bean.clone();
            madeInfo.number = num;
            madeInfo.skuId = skuId;
            madeInfo.skuName = skuName;
            ((CoffeeListActivity) context).proinfojson.add(madeInfo);
        }
    }

    //价格整理
    private void countBase() {
        // 价格
        double amount = 0;
        // 产品属性
        String skuName = "";
        // Computes the default selection, the first SKU plus the first child of each attribute
        // type, without reading the adapter. It uses locals, so the amount, skuName and skuId
        // fields are left unchanged.
        String skuId = "";

        // 第一个sku
        if (bean.productSkus != null && bean.productSkus.size() > 0) {
            SKUJson skuJson = bean.productSkus.get(0);
            if (skuJson != null) {
                amount += skuJson.onlinePrice;
                skuName += skuJson.options + ",";
                skuId += skuJson.id + ",";

                Glide.with(context)
                        .load((skuJson.thumbnail))
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_noimage)
                                .placeholder(R.mipmap.icon_noimage)
                        )
                        .into(iv_icon);
            }
        }

        // 所有productExtTypes中第一个
        if (bean.productExtTypes != null) {
            for (ProductExtTypes item : bean.productExtTypes) {
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    amount += item.getChildren().get(0).getAmount();
                    skuName += item.getChildren().get(0).getName() + ",";
                    skuId += item.getChildren().get(0).getId() + ",";
                }
            }
        }
        // 查询购物车,获取购物车中数量
        ProductCart product = ProductCartHelper.getProduct(bean.id, bean.unitId, skuId);
        resetData(product);
        // Set after resetData because resetData writes the amount field into the same view. For
        // example, SKU price 20.0 plus a first child amount of 3.0 shows 23.0, and the cart is
        // queried with "12,5,".
        tv_amount.setText(amount + "");
    }

}
